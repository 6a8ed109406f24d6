/*
 * Holds one row of client-activity data and turns a list of such rows into a comma-delimited flat
 * file. A packet is filled from one of two constructors: one for request activity (server, client,
 * response and request fields) and one for a recorded system exception (deployment, URL, type,
 * source, message and user). Fields the chosen constructor does not set keep their defaults, null
 * for objects and 0 for numbers. Those defaults become empty or zero cells in the output.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.DelimitedFlatFile;

import java.util.Date;
import java.util.List;

/**
 * WARNING: ClientActivityAnalysisPacket is used solely as a utility packet 
 * 	class for the generation of the csv for client activity.  This class is 
 * 	not a direct model of any database table.
 *
 */
public class ClientActivityAnalysisPacket
{
	/**
	 * Creation time in epoch milliseconds, also turned into dateExceptionCreated so the file
	 * carries both the raw and the date form.
	 */
	public long epochCreated;
	public Date dateExceptionCreated;
	public int systemExceptionId;
	public String deployment;
	public String baseUrl;
	public String exceptionIps;
	public String exceptionType;
	public String exceptionSource;
	public String exceptionMessage;
	public String username;
	public String serverIp;
	public String clientIps;
	public int response;
	public int length;
	public String publicRequest;
	public String internalRequest;
	public String clientDescription;
	public String client;
	public String referrer;
	
	/**
	 * Request-activity form; the exception-specific fields stay null and systemExceptionId stays
	 * 0.
	 */
	public ClientActivityAnalysisPacket(long epochCreated, String serverIp, String clientIps, int response, int length, String publicRequest, String internalRequest, String clientDescription, String client, String referrer)
	{
		this.epochCreated = epochCreated;
		// Derived from the millisecond value, so a packet built with epoch 0 gets the date at the
		// start of the Unix epoch.
		dateExceptionCreated = new Date(this.epochCreated);
		this.serverIp = serverIp;
		this.clientIps = clientIps;
		this.response = response;
		this.length = length;
		this.publicRequest = publicRequest;
		this.internalRequest = internalRequest;
		this.clientDescription = clientDescription;
		this.client = client;
		this.referrer = referrer;
	}
	
	/**
	 * Exception form; the request fields (serverIp, clientIps, publicRequest and the rest) stay
	 * null, and response and length stay 0.
	 */
	public ClientActivityAnalysisPacket(long epochCreated, int systemExceptionId, String deployment, String baseUrl, String exceptionIps, String exceptionType, String exceptionSource, String exceptionMessage, String username)
	{
		this.epochCreated = epochCreated;
		dateExceptionCreated = new Date(this.epochCreated);
		this.systemExceptionId = systemExceptionId; 
		this.deployment = deployment;
		this.baseUrl = baseUrl;
		this.exceptionIps= exceptionIps; 
		this.exceptionType = exceptionType; 
		this.exceptionSource = exceptionSource; 
		this.exceptionMessage = exceptionMessage; 
		this.username = username;
	}

	/**
	 * Column order here must match getCsvHeader name for name, 19 columns in both; reordering one
	 * without the other shifts every later cell under the wrong heading.
	 */
	public Object[] asDelimitedFlatFileRow()
	{
		return new Object[] { epochCreated, dateExceptionCreated, exceptionIps, serverIp, clientIps, response, length, publicRequest, username, deployment, baseUrl, exceptionType, exceptionMessage, exceptionSource, internalRequest, clientDescription, client, referrer, systemExceptionId };
	}
	
	/**
	 * Builds the file with the fixed header and a comma delimiter, then appends one row per packet
	 * in list order; an empty list gives a header-only file.
	 */
	public static DelimitedFlatFile asDelimitedFlatFile(String filePath, List<ClientActivityAnalysisPacket> packets)
	{
		DelimitedFlatFile delimitedFlatFile = new DelimitedFlatFile(filePath, ClientActivityAnalysisPacket.getCsvHeader(), ',');
		for (ClientActivityAnalysisPacket packet: packets)
			delimitedFlatFile.addRow(packet.asDelimitedFlatFileRow());
		return delimitedFlatFile;
	}

	public static String getCsvHeader() {
		return "epochCreated,dateExceptionCreated,exceptionIps,serverIp,clientIps,response,length,publicRequest,username,deployment,baseUrl,exceptionType,exceptionMessage,exceptionSource,internalRequest,clientDescription,client,referrer,systemExceptionId";
}

}
