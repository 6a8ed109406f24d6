/*
 * Fetches a staff member's custom question answers across events and caches them as display-ready
 * rows. run guards a SyncHelper tag keyed by the event user account id and rebroadcasts
 * CODE_STARTED for a duplicate request. The runnable turns each EventQuestionnaireDto into one
 * CustomQuestionAnswerHelper per question and formats the answer text by question type. It then
 * saves the rows with CacheHelper, broadcasts COMPLETED and clears the flag.
 */
package com.syvilia.thread;

import android.app.Activity;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.AnswerGeneralAnswerDto;
import com.syvilia.server.dto.AnswerGeneralDto;
import com.syvilia.server.dto.EventQuestionnaireDto;
import com.syvilia.server.dto.QuestionDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomQuestionAnswersThread extends BaseThread {
    public static final String TAG = CustomQuestionAnswersThread.class.getName();

    public static final String ACTION = "com.initLive.sync.action.staffQuestionAnswers";

    public static void run(Activity activity, final int eventUserAccountId) {
        final String tag = getTag(CustomQuestionAnswersThread.ACTION, eventUserAccountId);

        if (SyncHelper.getInstance().isProcessing(tag)) {
            CustomQuestionAnswersThread.sendBroadcast(activity, tag, CustomQuestionAnswersThread.SYNC_STATUS, CustomQuestionAnswersThread.CODE_STARTED);
            return;
        }

        SyncHelper.getInstance().setProcessingWithPending(tag, true);
        (new Thread(CustomQuestionAnswersThread.getRunnable(activity, eventUserAccountId, tag))).start();
    }

    private static Runnable getRunnable(final Activity activity, final int eventUserAccountId, final String tag) {
        return new Runnable() {
            public void run() {

                CustomQuestionAnswersThread.sendBroadcast(activity, tag, CustomQuestionAnswersThread.SYNC_STATUS, CustomQuestionAnswersThread.CODE_STARTED);

                Log.d(CustomQuestionAnswersThread.TAG, "Sync Events Started");

                int userAccountId = eventUserAccountId;

                List<EventQuestionnaireDto> result = ServiceHelper.getCustomQuestionsAnswersByEventUserAccountId(userAccountId, activity);
                // A null or empty result writes nothing, so earlier cached answers stay, while
                // STARTED and COMPLETED are still broadcast.
                if (result != null && result.size() > 0) {
                    List<CustomQuestionAnswerHelper> customQuestionAnswerHelpers = new ArrayList<CustomQuestionAnswerHelper>();
                    for (int i = 0; i < result.size(); i++) {
                        // Each helper takes the event id from its questionnaire and the question
                        // fields from the QuestionDto, so one question becomes one row.
                        for (QuestionDto questionDto : result.get(i).getQuestionDtos()) {
                            CustomQuestionAnswerHelper customQuestionAnswer = new CustomQuestionAnswerHelper();
                            customQuestionAnswer.setEventId(result.get(i).getEventId());
                            customQuestionAnswer.setQuestionId(questionDto.getQuestionId());
                            customQuestionAnswer.setQuestionString(questionDto.getQuestionString());
                            customQuestionAnswer.setQuestionNickName(questionDto.getQuestionNickName());
                            customQuestionAnswer.setSubjectOfQuestionId(questionDto.getSubjectOfQuestionId());
                            customQuestionAnswer.setQuestionType(questionDto.getQuestionType());

                            // Stays empty when there are no answers, and in that case no user
                            // account id is set on the helper either.
                            String answerString = "";
                            if (questionDto.getAnswerGeneralDtos() != null && questionDto.getAnswerGeneralDtos().size() > 0) {
                                // Only the first AnswerGeneralDto is read; any others for the same
                                // question are ignored.
                                AnswerGeneralDto answerGeneralDto = questionDto.getAnswerGeneralDtos().get(0);

                                customQuestionAnswer.setUserAccountId(answerGeneralDto.getUserAccountId());
                                List<AnswerGeneralAnswerDto> answerGeneralAnswerDtos = answerGeneralDto.getAnswerGeneralAnswerDtos();
                                if (answerGeneralAnswerDtos != null && answerGeneralAnswerDtos.size() > 0) {

                                    // A check-box with exactly one answer of "true" or "false"
                                    // keeps that literal value and is retyped as "waiver-picker";
                                    // any other check-box answers fall through to the joined list
                                    // below.
                                    if (questionDto.getQuestionType().equalsIgnoreCase("check-box") && answerGeneralAnswerDtos.size() == 1
                                            && ("true".equals(answerGeneralAnswerDtos.get(0).getAnswerString()) || "false".equals(answerGeneralAnswerDtos.get(0).getAnswerString()))) {
                                        answerString = answerGeneralAnswerDtos.get(0).getAnswerString();
                                        customQuestionAnswer.setQuestionType("waiver-picker");
                                    } else {
                                        for (int k = 0; k < answerGeneralAnswerDtos.size(); k++) {
                                            String answer = answerGeneralAnswerDtos.get(k).getAnswerString();
                                            String date = "";
                                            // Date answers are cut to their first ten characters,
                                            // e.g. a 19-character timestamp keeps only its
                                            // yyyy-MM-dd part. That part is then reformatted as
                                            // full month name, day and year, using the device's
                                            // default locale for both parsing and output.
                                            if (questionDto.getQuestionType().equalsIgnoreCase("date-picker")) {
                                                if (answer != null) {
                                                    // Shorter answers are kept whole, since a substring
                                                    // past the end would throw.
                                                    if (answer.length() > 10) {
                                                        date = answer.substring(0, 10);
                                                    } else {
                                                        date = answer.substring(0, answer.length());
                                                    }
                                                    // Unparseable dates are kept as the trimmed raw value
                                                    answer = date;

                                                    SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd",
                                                            Locale.getDefault());
                                                    SimpleDateFormat outputSdf = new SimpleDateFormat("MMMM d, yyyy",
                                                            Locale.getDefault());
                                                    try {
                                                        Date formatteddate = inputSdf.parse(date);
                                                        answer = outputSdf.format(formatteddate);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else
                                                    answer = "";
                                            }
                                            // Multiple answers are joined with ", ", e.g. "a",
                                            // "b", "c" become "a, b, c"; a null answer adds
                                            // nothing but still gets its separator.
                                            if (k > 0) {
                                                answerString = answerString + ", ";
                                            }
                                            answerString = answerString + (answer != null ? answer : "");
                                        }
                                    }
                                }
                            }
                            customQuestionAnswer.setAnswer(answerString);
                            customQuestionAnswerHelpers.add(customQuestionAnswer);
                        }
                    }
                    CacheHelper cacheHelper = new CacheHelper(activity);
                    // Saved under the event user account id passed to run, not the user account id
                    // copied from the answers.
                    cacheHelper.saveStaffCustomQuestionAnswers(eventUserAccountId, customQuestionAnswerHelpers);
                }
                Log.d(CustomQuestionAnswersThread.TAG, "Sync Events Ended");

                CustomQuestionAnswersThread.sendBroadcast(activity, tag, CustomQuestionAnswersThread.SYNC_STATUS, CustomQuestionAnswersThread.CODE_COMPLETED);

                SyncHelper.getInstance().setProcessingWithPending(tag, false);
            }
        };
    }
}
