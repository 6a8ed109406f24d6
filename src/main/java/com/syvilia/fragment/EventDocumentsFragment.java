/*
 * Lists the documents of one event, whose id is passed in through newInstance. Local broadcasts
 * about that event's document sync arrive from onCreate to onDestroy; they toggle toolbar progress
 * and reload the list from CacheHelper when a sync completes. onResume starts a sync through
 * DocumentThread and shows the cached list at once, and the refresh menu item starts another.
 * Tapping a document runs LoadDocumentTask, which maps the file extension to a MIME type and
 * either downloads the file into the Download folder and opens it in another app through a
 * FileProvider URI, or shows image and HTML files in a WebPageFragment.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.adapter.EventDocumentsAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.DocumentThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class EventDocumentsFragment extends Fragment  implements AdapterView.OnItemClickListener {

    public static final String TAG = EventDocumentsFragment.class.getName();
    /**
     * Bundle key for the event id argument.
     */
    private static final String EVENT_ID = "EVENT_ID";

    private ToolbarHelper mToolbarHelper;
    /**
     * Set from the arguments in onCreate; it is -1 when the key is missing from the bundle.
     */
    private Integer eventId;
    private ListView lvDocuments;
    private EventDocumentsAdapter mAdapter;
    private CacheHelper mCacheHelper;
    private TrackerHelper mTrackerHelper;


    /**
     * The id is unboxed by putInt, so it must be non-null.
     */
    public static EventDocumentsFragment newInstance(Integer eventId) {
        EventDocumentsFragment fragment = new EventDocumentsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EVENT_ID, eventId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheHelper = new CacheHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        if (getArguments() != null) {
            eventId = getArguments().getInt(EVENT_ID, -1);
        }

        // The filter action is built by BaseThread.getTag from a document sync action and the
        // event id, so the sync side must broadcast the same string. Registering here and
        // unregistering in onDestroy keeps the receiver live while the fragment is paused.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter(BaseThread.getTag("com.initLive.sync.action.document", eventId.intValue())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_documents, container, false);
        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(R.string.event_documents_title);
        // Adds a dropdown with a single refresh item that closes the menu and starts a sync.
        mToolbarHelper.setDropdownMenu(getActivity());
        mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh, R.string.dropdown_refresh, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mToolbarHelper.dismissDropdown();
                        refresh();
                    }
                });

        lvDocuments = (ListView) rootView.findViewById(R.id.eventDocuments);
        TextView mEmptyView = (TextView) rootView.findViewById(R.id.noDocument);
        lvDocuments.setOnItemClickListener(this);
        // The noDocument view shows in place of the list whenever the adapter is empty.
        lvDocuments.setEmptyView(mEmptyView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached list is shown right away, and the receiver refreshes it when this sync
        // completes. Refresh passes false where this call passes true.
        DocumentThread.run(getActivity(), eventId, true);
        updateView();
        mTrackerHelper.sendScreen("Event Documents");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Handles broadcast from service
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Integer status = null;
            // getInt returns 0 when SYNC_STATUS is absent, so status is non-null whenever the
            // intent carries any extras.
            if (intent.getExtras() != null) {
                status = intent.getExtras().getInt("SYNC_STATUS");
            }
            if (status != null && status == BaseThread.CODE_COMPLETED) {
                Log.d(TAG, "documents sync ended");
                // The list is rebuilt only while the fragment is visible; otherwise the next
                // onResume reloads it from the cache.
                if (isVisible())
                    updateView();
                showProgress(false);
            } else if (status != null && status == BaseThread.CODE_STARTED) {
                Log.d(TAG, "documents sync started");
                showProgress(true);
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped item is read from the adapter at the tapped position.
        EventDocumentDto eventDoc = (EventDocumentDto) adapterView.getItemAtPosition(i);

        new LoadDocumentTask().execute(eventDoc);
    }


    /**
     * Resolves the document URL and MIME type, downloads non-web files on the worker thread, then
     * opens the result on the main thread.
     */
    class LoadDocumentTask extends AsyncTask<EventDocumentDto, Void, Void> {
        private ProgressDialog progressDialog;
        /**
         * Refers to this same task, so the cancel listener cancels it twice.
         */
        private LoadDocumentTask mTask = this;
        EventDocumentDto document;
        String documentPath;
        String type;
        Uri path;
        String documentFilePath;
        /**
         * Starts as true and is changed only by the download block, so web types keep it true.
         */
        boolean downloaded = true;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.event_documents_load));
            progressDialog.setIndeterminate(true);
            // Cancelling the dialog calls cancel(true), which interrupts the worker thread;
            // AsyncTask then skips onPostExecute for a cancelled task.
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    LoadDocumentTask.this.cancel(true);
                    mTask.cancel(true);
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(EventDocumentDto... eventDocumentDtos) {
            document = eventDocumentDtos[0];
            // The URL is fetched for every type, because web types open it directly instead of
            // downloading.
            documentPath = ServiceHelper.getDocumentUrl(eventId, document.getEventDocumentId(), getActivity());

            // The extension is the text after the last dot, lowercased, so "Report.PDF" maps to
            // application/pdf; a name with no dot uses the whole name, and any extension not
            // listed leaves type null.
            String[] fileNameContents = document.getOriginalFilename().split("\\.");
            String fileType = fileNameContents[fileNameContents.length-1].toLowerCase();

            switch (fileType){
                case "pdf":
                    type = "application/pdf";
                    break;
                case "doc":
                    type = "application/msword";
                    break;
                case "xls":
                    type = "application/vnd.ms-excel";
                    break;
                case "ppt":
                    type = "application/vnd.ms-powerpoint";
                    break;
                case "csv":
                    type = "text/csv";
                    break;
                case "docx":
                    type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "xlsx":
                    type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                    break;
                case "pptx":
                    type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                    break;
                case "jpg":
                case "png":
                case "bmp":
                case "gif":
                case "html":
                    // This value is only a marker that picks the in-app web view below and is
                    // never handed to another app.
                    type = "web/*";
                    break;
                case "mp3":
                case "wav":
                    type = "audio/*";
                    break;
                case "mp4":
                    type = "video/*";
                    break;

            }

            // Every type except the web marker is downloaded, including unknown ones where type is
            // null.
            if(type == null || !type.equals("web/*")) {
                try {
                    File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
                    File downloadedFile = new File(downloadDir, document.getOriginalFilename());
                    // Names that resolve outside the Download folder, such as ones containing
                    // "../", raise an IOException and count as a failed download.
                    if (!downloadedFile.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("File name outside download folder: " + document.getOriginalFilename());
                    }
                    InputStream input = null;
                    OutputStream output = null;
                    URL downloadUrl = new URL(documentPath);
                    URLConnection connection = downloadUrl.openConnection();

                    input = connection.getInputStream();
                    output = new FileOutputStream(downloadedFile);

                    // Copies the response in 8 KB chunks until read returns -1 at end of stream.
                    byte data[] = new byte[8192];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    input.close();
                    output.flush();
                    output.close();

                    documentFilePath = downloadedFile.getAbsolutePath();
                    // A content URI is needed to share the file with another app; the authority
                    // must match a FileProvider declared for the app.
                    path = FileProvider.getUriForFile(getActivity(), "com.syvilia.com.initlive.provider", downloadedFile);
                    downloaded = true;
                } catch (IOException e) {
                    downloaded = false;
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void avoid) {
            // Nothing is shown if the fragment has detached during the download.
            if(getActivity() != null) {
                if (progressDialog != null) progressDialog.dismiss();
                // For a known non-web type the file is opened or a failure toast is shown; web
                // types open the in-app page; an unknown type shows the cannot-open message with
                // the file path if it was downloaded, or the permission message if not.
                if(type != null && !type.equals("web/*")) {
                    if (!downloaded) {
                        Toast.makeText(getActivity(), getString(R.string.no_write_external_permission), Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(path, type);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The read grant lets the receiving app open the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // When no installed app handles the MIME type, the toast shows the
                            // local file path instead.
                            Toast.makeText(getActivity(), getString(R.string.event_documents_no_application) + " " + documentFilePath, Toast.LENGTH_LONG).show();
                        }
                    }
                }else if(type != null && type.equals("web/*")){
                    // The page is added over the list in content_event_documents and put on the
                    // back stack, so Back removes it and the list shows again.
                    WebPageFragment webFragment = WebPageFragment.newInstance(
                            document.getDisplayFilename(), documentPath
                    );
                    getFragmentManager().beginTransaction()
                            .add(R.id.content_event_documents, webFragment)
                            .addToBackStack(null)
                            .commit();

                }else if(downloaded){
                    Toast.makeText(getActivity(), getString(R.string.event_documents_cannot_open) + " " + documentFilePath, Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getActivity(), getString(R.string.no_write_external_permission), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void showProgress(boolean show) {
        if (show) {
            mToolbarHelper.startProgress();
        } else {
            mToolbarHelper.stopProgress();
        }
    }

    /**
     * Starts a sync with false; the result arrives through the registered receiver.
     */
    private void refresh() {
        DocumentThread.run(getActivity(), eventId, false);
    }

    /**
     * The first call creates the adapter; later calls replace its contents in place so the list
     * keeps the same adapter.
     */
    private void updateView() {
        Log.d(TAG, "documents sync complete");
        // The cache must return a non-null list, since its size is logged on the next line.
        List<EventDocumentDto> documents = mCacheHelper.getDocuments(eventId);
        Log.d(TAG, "documents " + documents.size());
        if (mAdapter == null) {
            mAdapter = new EventDocumentsAdapter(getActivity(), documents, eventId);
            lvDocuments.setAdapter(mAdapter);
        } else {
            // Turning off auto-notify stops clear and addAll from each refreshing the list; the
            // single notifyDataSetChanged below does it once.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            mAdapter.addAll(documents);
            mAdapter.notifyDataSetChanged();
        }
    }
}
