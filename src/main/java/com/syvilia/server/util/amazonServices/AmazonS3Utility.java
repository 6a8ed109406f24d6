package com.syvilia.server.util.amazonServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import java.net.URI;

import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.services.s3.internal.AWSS3V4Signer;
import com.amazonaws.services.s3.internal.ServiceUtils;
import com.amazonaws.util.SdkHttpUtils;

/**
 * Turns stored object paths (event icons, documents, profile pictures) into URLs the app can
 * load. Signed URLs carry a query-string signature (Signature Version 4, the SDK's S3 signer) valid
 * for s3.urlExpiryMinutes, computed locally from the keys in amazon-s3.properties. The SDK's
 * client is not built: it starts an HTTP connection pool that is not needed to sign. A null or
 * empty path gives null.
 */
public class AmazonS3Utility {

	private static final String SETTINGS = "/amazon-s3.properties";

	private static Properties settings;

	/** Signed GET URL of an object in the document bucket. */
	public static String generateTokenAccess(String path) {
		return sign(setting("s3.bucket"), path);
	}

	/** Signed GET URL of a picture in the image bucket. */
	public static String generateTokenAccessImage(String path) {
		return sign(setting("s3.imageBucket"), path);
	}

	/** Plain URL of an object in the document bucket, for objects that are publicly readable. */
	public static String generateUnsignedURL(String path) {
		if (path == null || path.isEmpty()) {
			return null;
		}
		return ServiceUtils.convertRequestToUrl(request(setting("s3.bucket"), path), true, false).toString();
	}

	private static String sign(String bucket, String path) {
		if (path == null || path.isEmpty()) {
			return null;
		}
		DefaultRequest<Void> request = request(bucket, path);
		AWSS3V4Signer signer = new AWSS3V4Signer();
		signer.setServiceName("s3");
		signer.setRegionName(setting("s3.region"));
		long expiryMillis = Long.parseLong(setting("s3.urlExpiryMinutes")) * 60000L;
		signer.presignRequest(request, new BasicAWSCredentials(setting("s3.accessKey"), setting("s3.secretKey")),
				new Date(System.currentTimeMillis() + expiryMillis));
		return ServiceUtils.convertRequestToUrl(request, true, false).toString();
	}

	/** GET of the object in its bucket's virtual-hosted endpoint; stored paths may start with a slash. */
	private static DefaultRequest<Void> request(String bucket, String path) {
		String key = path.startsWith("/") ? path.substring(1) : path;
		DefaultRequest<Void> request = new DefaultRequest<Void>("Amazon S3");
		request.setHttpMethod(HttpMethodName.GET);
		request.setEndpoint(URI.create("https://" + bucket + ".s3." + setting("s3.region") + ".amazonaws.com"));
		request.setResourcePath("/" + SdkHttpUtils.urlEncode(key, true));
		return request;
	}

	private static synchronized String setting(String name) {
		if (settings == null) {
			Properties loaded = new Properties();
			try (InputStream in = AmazonS3Utility.class.getResourceAsStream(SETTINGS)) {
				if (in == null) {
					throw new IllegalStateException(SETTINGS + " is not on the class path");
				}
				loaded.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + SETTINGS, e);
			}
			settings = loaded;
		}
		String value = settings.getProperty(name);
		if (value == null || value.trim().isEmpty()) {
			throw new IllegalStateException(name + " is not set in " + SETTINGS);
		}
		return value.trim();
	}

}
