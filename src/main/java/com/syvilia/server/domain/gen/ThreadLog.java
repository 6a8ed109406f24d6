/*
 * Maps one row of the public.thread_log table, recording app, call and thread tags, the class and
 * method names, a status, notes and CSV text, with creation and modification times. The @Id
 * annotation sits on a getter, so the persistence provider reads and writes every mapped column
 * through the getter and setter pairs rather than the fields. The database fills in threadLogId on
 * insert. Equality and hashing use only that id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * ThreadLog
 * thread_log
 */
@Entity
@Table(name = "thread_log", schema = "public"
)
public class ThreadLog implements Serializable {

// <editor-fold defaultstate="collapsed" desc="Database ThreadLog Proxy">
 //<editor-fold defaultstate="collapsed" desc="Database ThreadLog Proxy getter-setter">
   private int threadLogId;
   /**
    * The constructors store epochCreated and dateCreated separately, and nothing here derives one
    * from the other, so callers must supply both.
    */
   private long epochCreated;
   private Date dateCreated;
   private String appTag;
   private String callTag;
   private String threadTag;
   private String className;
   private String methodName;
   private String statusText;
   private String notes;
   private String csvData;
   /**
    * Only the eleven-argument constructor or setDateModified sets this, and the ten-argument
    * constructor leaves it null, which its nullable column allows.
    */
   private Date dateModified;
    // </editor-fold>

//<editor-fold defaultstate="collapsed" desc="Database ThreadLog Proxy constructors">
   /**
    * Empty Constructor
    */
   public ThreadLog() {
   } // </editor-fold>

    /**
    * Constructor With
    * Epoch Created,Date Created,App Tag,Call Tag,Thread Tag,Class Name,Method Name,Status Text,Notes,Csv Data
    */
   public ThreadLog(long epochCreated, Date dateCreated, String appTag, String callTag, String threadTag, String className, String methodName, String statusText, String notes, String csvData
) {
      // threadLogId stays 0 here; the identity column supplies the real value on insert, and the
      // provider writes it back through setThreadLogId.
      this.epochCreated = epochCreated;
      this.dateCreated = dateCreated;
      this.appTag = appTag;
      this.callTag = callTag;
      this.threadTag = threadTag;
      this.className = className;
      this.methodName = methodName;
      this.statusText = statusText;
      this.notes = notes;
      this.csvData = csvData;
   }

    /**
    * Constructor With
    * Epoch Created,Date Created,Date Modified,App Tag,Call Tag,Thread Tag,Class Name,Method Name,Status Text,Notes,Csv Data
    */
   public ThreadLog(long epochCreated, Date dateCreated, Date dateModified, String appTag, String callTag, String threadTag, String className, String methodName, String statusText, String notes, String csvData
) {
      this.epochCreated = epochCreated;
      this.dateCreated = dateCreated;
      this.dateModified = dateModified;
      this.appTag = appTag;
      this.callTag = callTag;
      this.threadTag = threadTag;
      this.className = className;
      this.methodName = methodName;
      this.statusText = statusText;
      this.notes = notes;
      this.csvData = csvData;
   }
 //</editor-fold>
   
 //<editor-fold defaultstate="collapsed" desc="Database ThreadLog Proxy fields getter-setter">
    @Column(name = "thread_log_id", unique = true, nullable = false)
    @Id @GeneratedValue(strategy = GenerationType.IDENTITY)
   public int getThreadLogId() {
      // Because @Id is on this getter, JPA uses property access for the whole entity, so renaming
      // a getter or setter changes the mapped property.
      return this.threadLogId;
   }
  
   public void setThreadLogId(int threadLogId
) {
      this.threadLogId = threadLogId;
   }

    @Column(name = "epoch_created", nullable = false)
   public long getEpochCreated() {
      return this.epochCreated;
   }
  
   public void setEpochCreated(long epochCreated
) {
      this.epochCreated = epochCreated;
   }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateCreated() {
      return this.dateCreated;
   }
  
   public void setDateCreated(Date dateCreated
) {
      this.dateCreated = dateCreated;
   }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
   public Date getDateModified() {
      return this.dateModified;
   }
  
   public void setDateModified(Date dateModified
) {
      this.dateModified = dateModified;
   }

    /**
     * app_tag, call_tag and thread_tag are each declared not null with a length of 64, and nothing
     * in this class trims longer values.
     */
    @Column(name = "app_tag", nullable = false, length = 64)
   public String getAppTag() {
      return this.appTag;
   }
  
   public void setAppTag(String appTag
) {
      this.appTag = appTag;
   }

    @Column(name = "call_tag", nullable = false, length = 64)
   public String getCallTag() {
      return this.callTag;
   }
  
   public void setCallTag(String callTag
) {
      this.callTag = callTag;
   }

    @Column(name = "thread_tag", nullable = false, length = 64)
   public String getThreadTag() {
      return this.threadTag;
   }
  
   public void setThreadTag(String threadTag
) {
      this.threadTag = threadTag;
   }

    @Column(name = "class_name", nullable = false, length = 256)
   public String getClassName() {
      return this.className;
   }
  
   public void setClassName(String className
) {
      this.className = className;
   }

    @Column(name = "method_name", nullable = false, length = 256)
   public String getMethodName() {
      return this.methodName;
   }
  
   public void setMethodName(String methodName
) {
      this.methodName = methodName;
   }

    /**
     * status_text is declared with a length of only 30 characters, notes with 1000 and csv_data
     * with 2000, and no setter checks or cuts the length.
     */
    @Column(name = "status_text", nullable = false, length = 30)
   public String getStatusText() {
      return this.statusText;
   }
  
   public void setStatusText(String statusText
) {
      this.statusText = statusText;
   }

    @Column(name = "notes", nullable = false, length = 1000)
   public String getNotes() {
      return this.notes;
   }
  
   public void setNotes(String notes
) {
      this.notes = notes;
   }

    @Column(name = "csv_data", nullable = false, length = 2000)
   public String getCsvData() {
      return this.csvData;
   } 
   public void setCsvData(String csvData
) {
      this.csvData = csvData;
   }

   // </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Database ThreadLog Proxy extended methods">  
   @Transient
   public int getId() {
      // An alias for threadLogId; @Transient keeps the provider from mapping the id a second time
      // under the property name id.
      return this.threadLogId;
   }
   
   @Transient
   public void setId(int id) {
      this.threadLogId = id;
   }
  
   @Override
   public int hashCode() {
      // The hash is the id itself, so id 42 hashes to 42. Every unsaved instance hashes to 0, and
      // the hash changes once the generated id arrives, so put instances into hash-based sets only
      // after they are persisted.
      return  threadLogId;
   }
   
   @Override
   public boolean equals(Object obj) {
	 
      if (obj == null) {
         return false;
      }

      if (this == obj) {
         return true;
      }

      // Matching requires the exact same runtime class, so any subclass instance, including a
      // provider proxy, is never equal to a plain ThreadLog.
      if (getClass() != obj.getClass()) {
         return false;
      }

      final ThreadLog other = (ThreadLog) obj;
      // Only the id is compared, so two new unsaved logs, both with id 0, are equal even when
      // every other field differs.
      if (this.threadLogId != other.threadLogId) {
         return false;
      }
      return true;
   }
   
    // </editor-fold>
// </editor-fold>
}
