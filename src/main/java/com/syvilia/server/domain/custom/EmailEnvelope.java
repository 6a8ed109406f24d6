/*
 * Assembles one outgoing email from sender and recipient details, subject, main message, footer,
 * attachments and placeholder substitutions. Callers register placeholder/value pairs with
 * addPlaceholderValue. They then call processVariableSubstitutions once, which rewrites the stored
 * subject, main message, footer and sender full name in place. getMessageBody joins the main
 * message and footer, switching to HTML line breaks when either part already contains them.
 * Duplicate placeholders and duplicate attachment keys are reported to the console and ignored
 * instead of being stored.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.BinarySearchTreeString;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.KeyValuePairList;
import com.syvilia.server.util.StringTools;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an utility model to process the email object.
 * 
 *
 */
public class EmailEnvelope
{
	private String fromFirstname;
	private String fromLastname;
	private String fromFullname;
	private String fromEmail;
	private String recipientEmail;
	private String recipientFirstname;
	private String recipientLastname;
	private String recipientFullname;
	private List<String> bccRecipientList;
	private String subject;
	private String mainMessage;
	private String footer;
	private List<String> attachmentPaths;
	/**
	 * Attachments keyed by name, kept apart from attachmentPaths; addAttachment allows one value
	 * per key.
	 */
	private BinarySearchTreeString attachmentTree = new BinarySearchTreeString();
	/**
	 * Placeholder/value pairs in insertion order; processVariableSubstitutions applies them in
	 * that order.
	 */
	private KeyValuePairList<String,String> replacementKvp = new KeyValuePairList<String,String>();
	/**
	 * Set on the first processVariableSubstitutions call, so substitutions run at most once per
	 * envelope.
	 */
	private boolean haveReplacementsBeenProcessed = false;
	private LanguageCulturePack recipientLanguageCulturePack;
	
	/**
	 * Adds a placeholder/value pair to be replaced when the variable 
	 *  substitutions are processed.  Duplicate placeholders are rejected.
	 */
	public void addPlaceholderValue(String placeholder, String value)
	{
		// The first value registered for a placeholder wins; later ones are only logged.
		if (replacementKvp.doesKeyExist(placeholder))
		{
			ExceptionHandler.displayOnConsole(new Exception("(replacementKvp.doesKeyExist(placeholder)) for placeholder[" + placeholder + "]"));
			return;
		}
		replacementKvp.add(placeholder, value);
	}
	
	public String getFromEmail() {
		return fromEmail;
	}
	
	public void setFromEmail(String fromEmail) {
		// Stored lower-cased; a null argument throws NullPointerException from toLowerCase.
		this.fromEmail = fromEmail.toLowerCase();
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getRecipientEmail() {
		return this.recipientEmail;
	}

	public void setRecipientEmail(String recipientEmail) {
		// Lower-cased like the sender address, so a null argument also throws here.
		this.recipientEmail = recipientEmail.toLowerCase();
	}

	public List<String> getBccRecipientList() {
		return bccRecipientList;
	}

	public void setBccRecipientList(List<String> bccRecipientList) {
		this.bccRecipientList = bccRecipientList;
	}

	public String getMainMessage() {
		return mainMessage;
	}

	public void setMainMessage(String mainMessage) {
		this.mainMessage = mainMessage;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public String getFromFirstname() {
		return fromFirstname;
	}

	public void setFromFirstname(String fromFirstname) {
		this.fromFirstname = fromFirstname;
	}

	public String getFromLastname() {
		return fromLastname;
	}

	public void setFromLastname(String fromLastname) {
		this.fromLastname = fromLastname;
	}

	public String getFromFullname() {
		return fromFullname;
	}

	public void setFromFullname(String fromFullname) 
	{
		setFromFullname(fromFullname, false);
	}

	public void setFromFullname(String fromFullname, boolean attemptToSplitName) 
	{
		// Trims before storing, so a null name throws; the split below only happens when a space
		// remains after trimming.
		fromFullname = fromFullname.trim();
		this.fromFullname = fromFullname;
		if ((attemptToSplitName) && (fromFullname.contains(" ")))
		{
			// Splits at the first space only: "Ana Maria Lopez" gives first name "Ana" and last
			// name "Maria Lopez"; with no space both parts keep their earlier values.
			int spaceIndex = fromFullname.indexOf(" ");
			this.fromFirstname = fromFullname.substring(0, spaceIndex).trim();
			this.fromLastname = fromFullname.substring(spaceIndex).trim();
		}
	}
	
	public String getRecipientFirstname() {
		return recipientFirstname;
	}

	public void setRecipientFirstname(String recipientFirstname) {
		this.recipientFirstname = recipientFirstname;
	}

	public String getRecipientLastname() {
		return recipientLastname;
	}

	public void setRecipientLastname(String recipientLastname) {
		this.recipientLastname = recipientLastname;
	}
	
	public String getRecipientFullname() {
		return recipientFullname;
	}

	public void setRecipientFullname(String recipientFullname) {
		this.recipientFullname = recipientFullname;
	}
	
	public void dumpToConsole() { dumpToConsole("", false); }
	public void dumpToConsole(String prefixTag, boolean dumpMessageBodies)
	{
		
	}
	
	public List<String> getAttachmentPaths() {
		return attachmentPaths;
	}
	
	/**
	 * Keeps the caller's list object, so later addAttachmentPath calls append into that same list.
	 */
	public void setAttachmentPaths(List<String> attachmentPaths) {
		this.attachmentPaths = attachmentPaths;
	}

	public void addAttachmentPath(String attachmentPath) 
	{
		// Created on first add so callers need not set a list beforehand.
		if (attachmentPaths == null)
			attachmentPaths = new ArrayList<String>();
		attachmentPaths.add(attachmentPath);
	}

	public void addAttachmentPaths(List<String> attachmentPaths) 
	{
		if (this.attachmentPaths == null)
			this.attachmentPaths = new ArrayList<String>();
		// A null argument throws NullPointerException from addAll.
		this.attachmentPaths.addAll(attachmentPaths);
	}	

	public LanguageCulturePack getRecipientLanguageCulturePack() {
		return recipientLanguageCulturePack;
	}

	public void setRecipientLanguageCulturePack(LanguageCulturePack recipientLanguageCulturePack) {
		this.recipientLanguageCulturePack = recipientLanguageCulturePack;
	}
	
	public String getRecipientLanguageCultureEnum() 
	{
		// Falls back to the literal "nul-nul" when no requested culture is present; the pack
		// itself must already be set or this throws.
		return ((recipientLanguageCulturePack.getRequestedLanguageCulture() != null) ? recipientLanguageCulturePack.getRequestedLanguageCulture().getLanguageCultureEnum() : "nul-nul");
	}
	
	public String getMessageBody(boolean isHtml) 
	{
		String newline = "\n\n";
		// Either part containing "<br" switches the separator to HTML breaks, so plain and HTML
		// content are not mixed.
		if ((this.mainMessage.contains("<br")) || (this.footer.contains("<br")))
			newline = "<br/>\n<br/>\n";
		String messageBody = this.mainMessage + newline + this.footer;
		// Every newline, including those in the separator, gains a "<br/>": main "Hi", footer
		// "Bye" with isHtml gives "Hi<br/>\n<br/>\nBye".
		if (isHtml)
			messageBody = messageBody.replace("\n", "<br/>\n");
		return messageBody;
	}

	public void addAttachment(String attachmentKey, Object attachmentValue) 
	{
		// A key already present is rejected and the existing value is kept.
		if (this.attachmentTree.indexOf(attachmentKey) != null)
		{
			ExceptionHandler.displayOnConsole(new Exception("(attachmentTree.indexOf(attachmentName) != null) multiple attachments with the same name"));
			return;
		}
		attachmentTree.add(attachmentKey, attachmentValue);
	}
	
	/**
	 * @return True only if the placeholder was located in the string and replaced.
	 */
	private boolean processVariableSubstitution(String placeholder, String value)
	{
		// Empty or null placeholders and values count as failures in processVariableSubstitutions
		// rather than being applied.
		if (StringTools.isNullOrEmpty(placeholder))
		{
			ExceptionHandler.displayOnConsole(new Exception("(StringTools.isNullOrEmpty(placeholder))"));
			return false;
		}
		if (StringTools.isNullOrEmpty(value))
		{
			ExceptionHandler.displayOnConsole(new Exception("(StringTools.isNullOrEmpty(value))"));
			return false;
		}
		// Needs mainMessage, footer, subject and fromFullname all non-null, since each is searched
		// with contains.
		boolean replacementProcessed = false;
		// check to see if we can replace the string in the main message.
		if (this.mainMessage.contains(placeholder))
		{
			// String.replace swaps every occurrence, not just the first.
			this.mainMessage = this.mainMessage.replace(placeholder, value);
			replacementProcessed = true;
		}
		// check to see if we can replace the string in the footer.
		if (this.footer.contains(placeholder))
		{
			this.footer = this.footer.replace(placeholder, value);
			replacementProcessed = true;
		}
		// check to see if we can replace the string in the subject.
		if (this.subject.contains(placeholder))
		{
			this.subject = this.subject.replace(placeholder, value);
			replacementProcessed = true;
		}
		// check to see if we can replace the string in the sender name.
		if (this.fromFullname.contains(placeholder))
		{
			this.fromFullname = this.fromFullname.replace(placeholder, value);
			replacementProcessed = true;
		}
		// False when the placeholder occurs in none of the four fields, which the caller counts as
		// a failure.
		return replacementProcessed;
	}

	/**
	 * 
	 * @return True if the replacements were processed without errors.
	 */
	public boolean processVariableSubstitutions()
	{
		if (haveReplacementsBeenProcessed == true)
		{
			ExceptionHandler.displayOnConsole(new Exception("(haveReplacementsBeenProcessed == true) you can't process replacements more than once"));
			return false;
		}
		// Set before the loop, so even a run with failures cannot be retried on the same envelope.
		haveReplacementsBeenProcessed = true;

		int processFailureCount = 0;
		// Every pair is attempted even after a failure; only the total is reported. A value that
		// itself contains a later placeholder is replaced again when that later pair runs.
		for (int i = 0; i < replacementKvp.size(); i++)
		{
			if (processVariableSubstitution(this.replacementKvp.getKey(i), this.replacementKvp.getValue(i)) == false)
				processFailureCount++;
		}
		
		// if we had any failures, then we want to notify the developers with an exception.
		if (processFailureCount > 0)
		{
			ExceptionHandler.displayOnConsole(new Exception("(errorCount = " + processFailureCount + ")"));
			return false;			
		}
		// replacements were a success.
		return true;
	}
		
}
