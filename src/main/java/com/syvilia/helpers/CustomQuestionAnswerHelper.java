/*
 * Plain data holder for one user's answer to one custom question within an event, carrying the
 * question text, nickname and type with the answer; it has no logic beyond getters, setters and
 * two constructors.
 */
package com.syvilia.helpers;

public class CustomQuestionAnswerHelper {

	private int userAccountId;
	private int eventId;
	private int questionId;
	private String questionString;
	private String questionNickName;
	private String questionType;
	private int subjectOfQuestionId;
	/**
	 * The answer is kept as a String whatever questionType says, so any conversion is up to the
	 * caller.
	 */
	private String answer;

	
	/**
	 * Leaves the int ids at 0 and the strings null until the setters fill them.
	 */
	public CustomQuestionAnswerHelper() {
		super();
	}
	
	public int getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(int userAccountId) {
		this.userAccountId = userAccountId;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getQuestionString() {
		return questionString;
	}

	public void setQuestionString(String questionString) {
		this.questionString = questionString;
	}

	public String getQuestionNickName() {
		return questionNickName;
	}

	public void setQuestionNickName(String questionNickName) {
		this.questionNickName = questionNickName;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public int getSubjectOfQuestionId() {
		return subjectOfQuestionId;
	}

	public void setSubjectOfQuestionId(int subjectOfQuestionId) {
		this.subjectOfQuestionId = subjectOfQuestionId;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * Three ints, three Strings, an int and a String in a fixed order; swapping two arguments of
	 * the same type still compiles and silently stores values in the wrong fields.
	 */
	public CustomQuestionAnswerHelper( int userAccountId, int eventId, int questionId,
			String questionString, String questionNickName, String questionType,
			int subjectOfQuestionId, String answer
			) {
		super();
		this.userAccountId = userAccountId;
		this.eventId = eventId;
		this.questionId = questionId;
		this.questionString = questionString;
		this.questionNickName = questionNickName;
		this.questionType = questionType;
		this.subjectOfQuestionId = subjectOfQuestionId;
		this.answer = answer;
	}

}
