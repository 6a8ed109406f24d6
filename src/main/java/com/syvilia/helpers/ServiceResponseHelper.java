/*
 * Turns Spring ResponseEntity status codes into user feedback or into plain result codes. The
 * Activity overload of handleResponseCode returns true only for 2xx. For other codes it shows a
 * toast, an update dialog or a sign-in dialog, or only logs, and then returns false. The Context
 * overload does no UI work and maps the status to one of the CODE_ constants. Toasts and the
 * sign-in dialog are posted through runOnUiThread, but the update dialog is shown on the calling
 * thread.
 */
package com.syvilia.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.WelcomeActivity;
import com.syvilia.dialogs.CustomDialog;

import org.springframework.http.ResponseEntity;

/**
 * Created to handle service response codes
 */
public class ServiceResponseHelper
{
    public static final String TAG = ServiceResponseHelper.class.getName();

    /**
     * Returned by the Context overload for every 2xx status, not only 200.
     */
    public static final int CODE_OK = 200;

    public static final int CODE_NOT_FOUND = 404;

    public static final int CODE_TIMED_OUT = 408;

    public static final int CODE_UPDATE_REQUIRED = 426;

    public static final int CODE_UNPROCESSABLE_ENTITY = 422;

    /**
     * Not an HTTP status: the Context overload returns it for any code it has no branch for.
     */
    public static final int CODE_ERROR = 999;

    public static void handleNoConnectivity(Activity activity)
    {
        makeTextOnUiThread(activity, activity.getString(R.string.no_connection_message), Toast.LENGTH_SHORT);
    }

    public static boolean handleResponseCode(Activity activity, ResponseEntity<?> response)
    {
        // Passes false, so a 408 response shows the timeout toast.
        return handleResponseCode(activity, response, false);
    }

    public static boolean handleResponseCode(final Activity activity, final ResponseEntity<?> response, boolean suppressTimedOutToast)
    {
        Log.d(TAG, "Response Code : " + response.getStatusCode().value());

        // Any status from 200 to 299 counts as success, for example 201 or 204.
        if (response.getStatusCode().value() >= 200 && response.getStatusCode().value() < 300) // success
        {
            return true;
        }
        else if (response.getStatusCode().value() == CODE_TIMED_OUT) // request time out
        {
            // For a timeout the toast is the only effect, and callers may turn it off with the
            // flag.
            if (!suppressTimedOutToast)
                makeTextOnUiThread(activity, activity.getString(R.string.request_time_out), Toast.LENGTH_SHORT);
        }
        else if (response.getStatusCode().value() == CODE_UPDATE_REQUIRED) // upgrade required
        {
            // For 426 the dialog has a single button, which opens the store listing for package
            // com.syvilia. It is shown directly rather than posted through runOnUiThread.
            CustomDialog customDialog = new CustomDialog();

            customDialog.setContent(android.R.drawable.ic_dialog_alert, activity.getString(R.string.update_required_title),
                    activity.getString(R.string.update_required),
                    null,
                    null,
                    activity.getString(R.string.update), new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View v)
                        {
                            // A market: URI needs an installed store app to handle it; without
                            // one, startActivity throws ActivityNotFoundException.
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syvilia"));
                            activity.startActivity(marketIntent);
                        }
                    });

            customDialog.show(activity.getFragmentManager(), "Custom Dialog");
        }
        else if (response.getStatusCode().value() == CODE_UNPROCESSABLE_ENTITY) // unprocessable entity e.g. validation error
        {
            // 422 and 404 are only logged with their body, with no message to the user.
            Log.d(TAG, "Response Body " + response.getBody());
        }
        else if (response.getStatusCode().value() == CODE_NOT_FOUND) // not found
        {
            Log.e(TAG, "Response Body " + response.getBody());
        }
        else if (response.getStatusCode().value() == 401) // unauthorized
        {
            Log.e(TAG, "Response Body " + response.getBody());
            // Both 401 and 403 show the error dialog whose OK button opens WelcomeActivity.
            showDialogOnUiThread(activity);
        }
        else if(response.getStatusCode().value() == 403) // forbidden
        {
            Log.d(TAG, "Response Body " + response.getBody());
            showDialogOnUiThread(activity);
        }
        else // Http response status error codes
        {
            // For example, a 500 response shows the long toast "Http Error - Status Code : 500
            // Message Internal Server Error".
            makeTextOnUiThread(activity, "Http Error - " +
                            "Status Code : " + response.getStatusCode().value() +
                            " Message " + response.getStatusCode().getReasonPhrase()
                    , Toast.LENGTH_LONG);
        }

        // Every non-2xx branch falls through to here.
        return false;
    }

    public static void makeTextOnUiThread(final Activity activity, final String text, final int duration)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // There is no default case, so any duration other than LENGTH_SHORT or LENGTH_LONG
                // shows nothing.
                switch (duration)
                {
                    case Toast.LENGTH_SHORT:
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                        break;
                    case Toast.LENGTH_LONG:
                        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    private static void showDialogOnUiThread(final Activity activity)
    {
        try
        {
            // The outer catch covers the posting call. The inner one covers show(), which can
            // throw IllegalStateException once the activity can no longer commit fragments, in
            // which case the dialog is dropped and only logged.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    final CustomDialog customDialog = new CustomDialog();

                    customDialog.setContent(null, activity.getString(R.string.error_dialog_tile),
                            activity.getString(R.string.error_dialog_msg),
                            activity.getString(R.string.ok),
                            new View.OnClickListener()
                            {

                                @Override
                                public void onClick(View v)
                                {
                                    // Starts WelcomeActivity and then dismisses the dialog; the
                                    // current activity is not finished here.
                                    Intent intent = new Intent(activity, WelcomeActivity.class);
                                    activity.startActivity(intent);
                                    customDialog.dismiss();
                                }
                            },
                            null,
                            null);

                    try
                    {
                        customDialog.show(activity.getFragmentManager(), "Custom Dialog");
                    }
                    catch (IllegalStateException e)
                    {
                        Log.e(TAG, "Activity is destroyed!");
                    }
                }
            });
        }
        catch (IllegalStateException e)
        {
            Log.e(TAG, "Activity is destroyed!");
        }
    }

    /**
     * No UI work is done here. 401 and 403 have no branch of their own and map to CODE_ERROR,
     * unlike in the Activity overload.
     */
    public static int handleResponseCode(Context context, ResponseEntity<?> response)
    {
        Log.d(TAG, "Response Code : " + response.getStatusCode().value());

        if (response.getStatusCode().value() >= 200 && response.getStatusCode().value() < 300) // success
        {
            return CODE_OK;
        }
        else if (response.getStatusCode().value() == CODE_TIMED_OUT) // request time out
        {
            Log.e(TAG, "Request Timed Out");
            return CODE_TIMED_OUT;
        }
        else if (response.getStatusCode().value() == CODE_UPDATE_REQUIRED) // upgrade required
        {
            Log.e(TAG, "Update Required");
            return CODE_UPDATE_REQUIRED;
        }
        else if (response.getStatusCode().value() == CODE_UNPROCESSABLE_ENTITY) // unprocessable entity e.g. validation error
        {
            Log.d(TAG, "Response Body " + response.getBody());
            return CODE_UNPROCESSABLE_ENTITY;
        }
        else if (response.getStatusCode().value() == CODE_NOT_FOUND) // not found
        {
            Log.e(TAG, "Response Body " + response.getBody());
            return CODE_NOT_FOUND;
        }
        else // Http response status error codes
        {
            Log.e(TAG, "Http Error - " +
                            "Status Code : " + response.getStatusCode().value() +
                            " Message " + response.getStatusCode().getReasonPhrase()
                    );
            return CODE_ERROR;
        }
    }
}
