/*
 * Carries one ThreadLog row to and from JSON. The row has no references, so the entity constructor
 * and asThreadLog are plain field-by-field copies in opposite directions. It holds two creation
 * times, epochCreated as a long and dateCreated as a Date. Each is copied on its own, and nothing
 * here keeps them consistent. All string fields are required and each has its own length cap.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.ThreadLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * DTO For ThreadLog
 *
 */

@JsonRootName("ThreadLog")
public class ThreadLogDto extends InitLiveBaseDto
{ 
    /**
     * Null means the row has no id yet; asThreadLog then leaves the entity's id unset.
     */
    @JsonProperty("threadLogId")
    private Integer threadLogId = null;
    public Integer getThreadLogId() { return (this.threadLogId); }
    public void setThreadLogId(Integer threadLogId) { this.threadLogId = threadLogId; }
    
    @JsonProperty("epochCreated")
    @NotNull(message = "epochCreated: must be provided")
    private long epochCreated;
    public long getEpochCreated() { return (this.epochCreated); }
    public void setEpochCreated(long epochCreated) { this.epochCreated = epochCreated; }

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() { return (this.dateCreated); }
    public void setDateCreated(Date dateCreated) { this.dateCreated = dateCreated; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return (this.dateModified); }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    /**
     * appTag, callTag and threadTag share the 64-character cap.
     */
    @JsonProperty("appTag")
    @NotNull(message = "appTag: must be provided")
    @Size(max = 64, message = "appTag: maximum length is 64")
    private String appTag;
    public String getAppTag() { return (this.appTag); }
    public void setAppTag(String appTag) { this.appTag = appTag; }

    @JsonProperty("callTag")
    @NotNull(message = "callTag: must be provided")
    @Size(max = 64, message = "callTag: maximum length is 64")
    private String callTag;
    public String getCallTag() { return (this.callTag); }
    public void setCallTag(String callTag) { this.callTag = callTag; }

    @JsonProperty("threadTag")
    @NotNull(message = "threadTag: must be provided")
    @Size(max = 64, message = "threadTag: maximum length is 64")
    private String threadTag;
    public String getThreadTag() { return (this.threadTag); }
    public void setThreadTag(String threadTag) { this.threadTag = threadTag; }

    /**
     * className and methodName allow up to 256 characters each.
     */
    @JsonProperty("className")
    @NotNull(message = "className: must be provided")
    @Size(max = 256, message = "className: maximum length is 256")
    private String className;
    public String getClassName() { return (this.className); }
    public void setClassName(String className) { this.className = className; }

    @JsonProperty("methodName")
    @NotNull(message = "methodName: must be provided")
    @Size(max = 256, message = "methodName: maximum length is 256")
    private String methodName;
    public String getMethodName() { return (this.methodName); }
    public void setMethodName(String methodName) { this.methodName = methodName; }

    /**
     * The tightest cap in the class: at most 30 characters.
     */
    @JsonProperty("statusText")
    @NotNull(message = "statusText: must be provided")
    @Size(max = 30, message = "statusText: maximum length is 30")
    private String statusText;
    public String getStatusText() { return (this.statusText); }
    public void setStatusText(String statusText) { this.statusText = statusText; }

    @JsonProperty("notes")
    @NotNull(message = "notes: must be provided")
    @Size(max = 1000, message = "notes: maximum length is 1000")
    private String notes;
    public String getNotes() { return (this.notes); }
    public void setNotes(String notes) { this.notes = notes; }

    /**
     * Held as one opaque string of up to 2000 characters; this class does not parse or split it.
     */
    @JsonProperty("csvData")
    @NotNull(message = "csvData: must be provided")
    @Size(max = 2000, message = "csvData: maximum length is 2000")
    private String csvData;
    public String getCsvData() { return (this.csvData); }
    public void setCsvData(String csvData) { this.csvData = csvData; }

    /**
     * threadLog must be non-null. Every field is copied directly, including a null id or null
     * dates.
     */
    public ThreadLogDto(ThreadLog threadLog)
    {
        this.threadLogId = threadLog.getThreadLogId();
        this.epochCreated = threadLog.getEpochCreated();
        this.dateCreated = threadLog.getDateCreated();
        this.dateModified = threadLog.getDateModified();
        this.appTag = threadLog.getAppTag();
        this.callTag = threadLog.getCallTag();
        this.threadTag = threadLog.getThreadTag();
        this.className = threadLog.getClassName();
        this.methodName = threadLog.getMethodName();
        this.statusText = threadLog.getStatusText();
        this.notes = threadLog.getNotes();
        this.csvData = threadLog.getCsvData();
    }
    
    // Default constructor
    public ThreadLogDto() {}

    /**
     * Mirrors the entity constructor field for field, so a new column has to be added to both
     * methods to survive a round trip.
     */
    public ThreadLog asThreadLog()
    {
        ThreadLog threadLog = new ThreadLog();
        if (this.threadLogId != null)
        {
            threadLog.setThreadLogId(this.threadLogId);
        }
        threadLog.setEpochCreated(epochCreated);
        threadLog.setDateCreated(dateCreated);
        threadLog.setDateModified(dateModified);
        threadLog.setAppTag(appTag);
        threadLog.setCallTag(callTag);
        threadLog.setThreadTag(threadTag);
        threadLog.setClassName(className);
        threadLog.setMethodName(methodName);
        threadLog.setStatusText(statusText);
        threadLog.setNotes(notes);
        threadLog.setCsvData(csvData);

        return (threadLog);
    }
}
