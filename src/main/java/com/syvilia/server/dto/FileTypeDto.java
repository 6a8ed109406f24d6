/*
 * Carries a file-upload rule between JSON and the FileType entity: a MIME type, a byte-size cap,
 * the owning question's id and a trigger question id, plus an optional nested sub-question. One
 * constructor flattens an entity into ids for output. asFileType rebuilds a detached entity from
 * those ids for persistence.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.FileType;
import com.syvilia.server.domain.Question;

@JsonRootName(value = "file_type")
public class FileTypeDto extends InitLiveBaseDto {

	@JsonProperty(value = "sub_question")
	private QuestionDto subQuestionDto;
	
	@JsonProperty(value = "file_type_id")
	private Integer fileTypeId;
	
	@JsonProperty(value = "question_id")
	private Integer questionId;
	
	@JsonProperty(value = "question_id_trigger")
	private Integer questionIdTrigger;
	
	@JsonProperty(value = "mime_type")
	private String mimeType;
	
	/**
	 * A primitive int, so a request that omits maximum_size_bytes yields 0 rather than null.
	 */
	@JsonProperty(value = "maximum_size_bytes")
	private int maximumSizeBytes;

	public Integer getFileTypeId() {
		return fileTypeId;
	}

	public void setFileTypeId(Integer fileTypeId) {
		this.fileTypeId = fileTypeId;
	}
	
	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionIdTrigger() {
		return questionIdTrigger;
	}

	public void setQuestionIdTrigger(Integer questionIdTrigger) {
		this.questionIdTrigger = questionIdTrigger;
	}



	public String getMimeType() {
		return mimeType;
	}



	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}



	public int getMaximumSizeBytes() {
		return maximumSizeBytes;
	}



	public void setMaximumSizeBytes(int maximumSizeBytes) {
		this.maximumSizeBytes = maximumSizeBytes;
	}

	public QuestionDto getSubQuestionDto() {
		return subQuestionDto;
	}

	public void setSubQuestionDto(QuestionDto subQuestionDto) {
		this.subQuestionDto = subQuestionDto;
	}

	public FileTypeDto() {
		super();
	}

	/**
	 * Requires fileType.getQuestion() to be non-null, or this line throws NullPointerException.
	 * The sub-question is not filled here and stays null unless set later.
	 */
	public FileTypeDto(FileType fileType) {
		super();
		this.fileTypeId = fileType.getFileTypeId();
		this.questionId = fileType.getQuestion().getQuestionId();
		this.questionIdTrigger = fileType.getQuestionIdTrigger();
		this.mimeType = fileType.getMimeType();
		this.maximumSizeBytes = fileType.getMaximumSizeBytes();
	}

	/**
	 * Builds a fresh FileType rather than loading one, so only these fields are set. A null
	 * fileTypeId or questionIdTrigger is skipped, leaving the entity's own default.
	 */
	public FileType asFileType() {
		FileType fileType = new FileType();
		
		if (fileTypeId != null) {
			fileType.setFileTypeId(fileTypeId);
		}
		fileType.setMimeType(mimeType);
		fileType.setMaximumSizeBytes(maximumSizeBytes);
		
		if (questionIdTrigger != null) {
			fileType.setQuestionIdTrigger(questionIdTrigger);
		}

		// Referenced question carrying only its id
		Question question = new Question();
		if (questionId != null) {
			question.setQuestionId(questionId);
		}
		fileType.setQuestion(question);
		
		return fileType;
		
	}
	
}
