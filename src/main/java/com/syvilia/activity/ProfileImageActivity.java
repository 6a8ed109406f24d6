/*
 * Lets the user replace a profile photo by taking one with the camera or picking one from the
 * gallery, then crops it to a square and uploads it. A camera shot is written to a temp file whose
 * path is kept both in a field and in PreferenceHelper, so onActivityResult can still find it if
 * the field was lost. Both sources are decoded at reduced size, turned upright from EXIF where a
 * file path exists, and shown in the crop view. The Done button runs UploadImageTask, which
 * uploads a 300x300 crop through ServiceHelper and caches its PNG bytes in CacheHelper. The
 * CHANGE_PROFILE_PHOTO extra switches every step between the user's own profile image and a staff
 * member's image for the selected event.
 */
package com.syvilia.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.edmodo.cropper.CropImageView;
import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.client.data.DataResult;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.toolbar.ToolbarHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfileImageActivity extends Activity implements View.OnClickListener {

	static final String TAG = ProfileImageActivity.class.getCanonicalName();

	/**
	 * Request codes shared by startActivityForResult and requestPermissions; REQUEST_IMAGE_CAPTURE
	 * also serves as the camera permission request code.
	 */
	static final int REQUEST_IMAGE_CAPTURE = 1;
	static final int REQUEST_IMAGE_GALLERY = 2;
	static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3;

	private CropImageView civProfile;
	/**
	 * Display size in pixels, read once in onCreate; it sets the decode sample size and the size
	 * of every scaled bitmap.
	 */
	private int screenWidth, screenHeight;
	/**
	 * Selected event from preferences, or null when the stored value is -1; only used in
	 * staff-image mode.
	 */
	private Integer eventId;
	private ToolbarHelper mToolbarHelper;
	private Button btnCamera;
	private Button btnGallery;
	/**
	 * Absolute path of the temp file the camera writes into, set by createImageFile and cleared
	 * when the capture is cancelled.
	 */
	private String mCurrentPhotoPath;
	private Integer staffId;
	private CacheHelper mCacheHelper;
	/**
	 * True while UploadImageTask runs; set only through showProgress and checked by the Done
	 * button.
	 */
	private boolean inProgress;
	/**
	 * True when the launching intent carries CHANGE_PROFILE_PHOTO with any non-null value; picks
	 * the user-profile cache and upload call instead of the staff ones.
	 */
	private boolean changeProfilePhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_image);
		civProfile = (CropImageView) findViewById(R.id.profile_image);
		// Locks the crop frame to a fixed ratio; the ratio itself is set to 10:10, a square, after
		// an image is shown.
		civProfile.setFixedAspectRatio(true);
		mToolbarHelper = new ToolbarHelper((View) findViewById(android.R.id.content),
				this);
		mToolbarHelper.setTitle(R.string.edit_profile_image_title);
		mToolbarHelper.setMenuAsDoneBtn(this);
		btnCamera = (Button) findViewById(R.id.camera_btn);
		btnCamera.setOnClickListener(this);
		btnGallery = (Button) findViewById(R.id.gallery_button);
		btnGallery.setOnClickListener(this);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
	}

	@Override
	protected void onResume() {
		super.onResume();
		int eventIdTemp = new PreferenceHelper(ProfileImageActivity.this).getSelectedEvent();
		// Intent extras are read here rather than in onCreate, so they are read again each time
		// the screen comes back to the front.
		eventId = eventIdTemp == -1 ? null : eventIdTemp;
		staffId = getIntent().getExtras() != null ? (Integer) getIntent().getExtras().get("STAFF_ID") : null;
		changeProfilePhoto = getIntent().getExtras() != null
				&& getIntent().getExtras().get("CHANGE_PROFILE_PHOTO") != null;

		Log.d(TAG, "Event id " + eventId);
		Log.d(TAG, "Staff id " + staffId);
		mCacheHelper = new CacheHelper(this);
		byte[] data = null;
		try {
			// The code treats a NullPointerException from getCroppedImage as meaning no image is
			// loaded yet, and only then fills the view from the cache; an image already chosen is
			// not overwritten when returning to the screen.
			civProfile.getCroppedImage();
		} catch (NullPointerException e) {
			if (changeProfilePhoto) {
				data = mCacheHelper.getUserProfileImage(staffId);
			} else {
				data = mCacheHelper.getStaffUserImage(staffId);
			}
			if (data != null) {
				Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
				// The cached image is stretched to a screenWidth by screenWidth square, the same
				// shape uploadImage shows after cropping.
				bmp = Bitmap.createScaledBitmap(bmp, screenWidth, screenWidth, false);
				civProfile.setImageBitmap(bmp);
			}
		} catch (IllegalArgumentException e) {
			// Image is not set yet
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("TAG", "onDestroy is called");
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		switch (requestCode) {
			// Both codes call dispatchTakePictureIntent again, which rechecks storage and then
			// camera permission, so granting storage leads straight to the camera request and
			// granting camera opens the camera.
			case REQUEST_IMAGE_CAPTURE: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					dispatchTakePictureIntent();
				}
				break;
			}
			case REQUEST_WRITE_EXTERNAL_STORAGE:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					dispatchTakePictureIntent();
				}
		}
	}

	private void dispatchTakePictureIntent() {
		// Storage permission is checked before camera permission; the camera is only launched once
		// both are granted.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// When the system says a rationale should be shown, the user has already denied once,
			// so a toast is shown instead of asking again.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
						REQUEST_WRITE_EXTERNAL_STORAGE);
			} else {
				Toast.makeText(ProfileImageActivity.this, getString(R.string.no_write_external_permission), Toast.LENGTH_LONG).show();
			}
		} else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.CAMERA},
						REQUEST_IMAGE_CAPTURE);
			} else {
				Toast.makeText(ProfileImageActivity.this, getString(R.string.no_camera_permission), Toast.LENGTH_LONG).show();
			}
		} else {
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With no app able to handle ACTION_IMAGE_CAPTURE, the click does nothing.
			if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
				File photoFile = null;
				try {
					photoFile = createImageFile();
				} catch (IOException ex) {
					Log.e(TAG, "Can not create image file.");
					Toast.makeText(this, R.string.image_shot_no_sd_card,
							Toast.LENGTH_LONG).show();
				}
				// photoFile stays null when createImageFile threw, and then no camera is started.
				if (photoFile != null) {
					Uri photoURI = FileProvider.getUriForFile(this,
							"com.syvilia.com.initlive.provider",
							photoFile);
					// The camera writes the full-size photo into this content URI; the result
					// intent's data is never read on this path.
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
					startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

			Bitmap bp = null;
			// The field is null when the activity was recreated while the camera was open, so the
			// path saved by createImageFile is read back from preferences.
			if (mCurrentPhotoPath == null) {
				mCurrentPhotoPath = new PreferenceHelper(this)
						.getCurrentImagePath();
				Toast.makeText(this, R.string.error_message_try_again,
						Toast.LENGTH_LONG).show();
			}
			// Asks the media scanner to index the new photo before it is decoded for display.
			galleryAddPic();
			bp = resizeImages(mCurrentPhotoPath);
			bp = rotateImage(bp, mCurrentPhotoPath);
			civProfile.setImageBitmap(bp);
			// "Wait" until image is shown to make cropping.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					civProfile.setAspectRatio(10, 10);
				}
			}, 500);
			// Once an image is loaded, the back button becomes a cancel button.
			mToolbarHelper.setBackAsCancelBtn(this);
		} else if (requestCode == REQUEST_IMAGE_CAPTURE
				&& resultCode == RESULT_CANCELED) {
			if (mCurrentPhotoPath == null)
				mCurrentPhotoPath = new PreferenceHelper(this)
						.getCurrentImagePath();
			// On cancel the temp file that createImageFile made is removed, and both stored copies
			// of its path are cleared.
			File fileDelete = new File(mCurrentPhotoPath);
			if (fileDelete.exists())
				fileDelete.delete();
			mCurrentPhotoPath = null;
			new PreferenceHelper(ProfileImageActivity.this)
					.setCurrentImagePath(null);
		} else if (requestCode == REQUEST_IMAGE_GALLERY
				&& resultCode == RESULT_OK) {
			Bitmap bp = null;
			Uri selectedImageUri = data.getData();
			// Asks the picked item's content URI for a file system path through the DATA column.
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImageUri,
					filePath, null, null, null);
			cursor.moveToFirst();
			String photoPath = cursor.getString(cursor.getColumnIndex(filePath[0]));
			cursor.close();

			// With no file path, the image is decoded in full from the content stream and scaled
			// with resizeBitmap; there is no EXIF rotation on this path because ExifInterface is
			// given a path.
			if (photoPath == null) {
				try {
					InputStream in = getContentResolver().openInputStream(selectedImageUri);
					try {
						bp = BitmapFactory.decodeStream(in);
					} finally {
						if (in != null) {
							in.close();
						}
					}
					bp = resizeBitmap(bp);
				} catch (IOException e) {
					e.printStackTrace();
					// On a read error the result is dropped and the crop view keeps its previous
					// image.
					return;
				}
			} else {
				bp = resizeImages(photoPath);
				bp = rotateImage(bp, photoPath);
			}
			civProfile.setImageBitmap(bp);
			mToolbarHelper.setBackAsCancelBtn(this);
			// "Wait" until image is shown to make cropping.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					civProfile.setAspectRatio(10, 10);
				}
			}, 500);
		}
	}

	private File createImageFile() throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		// Photos go in a subfolder of the public Pictures directory, made on first use.
		File pictureDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/InitLive");
		if (!pictureDir.exists()) {
			pictureDir.mkdirs();
		}
		File image = File.createTempFile(imageFileName, ".jpg", pictureDir);

		mCurrentPhotoPath = image.getAbsolutePath();
		// The path is also stored in preferences because the camera app may outlive this activity
		// instance.
		new PreferenceHelper(ProfileImageActivity.this)
				.setCurrentImagePath(mCurrentPhotoPath);
		return image;
	}

	private void galleryAddPic() {
		// Does nothing when there is no current camera photo path.
		if (mCurrentPhotoPath != null) {
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(mCurrentPhotoPath);
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			sendBroadcast(mediaScanIntent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.camera_btn:
				dispatchTakePictureIntent();
				break;
			case R.id.gallery_button:
				getPictureFromGallery();
				break;
			case R.id.btnMenu: {
				// Done only uploads when no upload is running and the crop view holds an image;
				// with no image the NullPointerException ends the click silently.
				if (!inProgress) {
					try {
						civProfile.getCroppedImage();
					} catch (NullPointerException e) {
						break;
					}
					uploadImage();
				} else if (inProgress) {
					Toast.makeText(this, R.string.upload_in_progress, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, R.string.provide_image, Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case R.id.btnBack:
				onBackPressed();
				break;
		}
	}

	private void uploadImage() {
		Bitmap croppedImage = civProfile.getCroppedImage();
		// The view is filled with a screenWidth square of the crop, so the on-screen preview
		// matches the new image while it uploads.
		Bitmap bmp = Bitmap.createScaledBitmap(croppedImage, screenWidth, screenWidth, false);

		// Only this 300x300 filtered copy is uploaded and cached.
		Bitmap mediumBmp = Bitmap.createScaledBitmap(croppedImage, 300, 300, true);

		civProfile.setImageBitmap(bmp);
		new UploadImageTask().execute(mediumBmp);
	}

	/**
	 * Shows or hides the toolbar progress and blocks the camera and gallery buttons, so the source
	 * image can't change mid-upload.
	 */
	public void showProgress(boolean inProgress) {
		this.inProgress = inProgress;
		if (inProgress) {
			mToolbarHelper.startProgress();
		} else {
			mToolbarHelper.stopProgress();
		}
		btnCamera.setClickable(!inProgress);
		btnGallery.setClickable(!inProgress);
	}

	/**
	 * Runs the upload off the main thread; its result is the server image path, or null on
	 * failure.
	 */
	public class UploadImageTask extends AsyncTask<Bitmap, Void, String> {

		@Override
		protected void onPreExecute() {
			showProgress(true);
		}

		@Override
		protected String doInBackground(Bitmap... params) {
			String imagePath = null;
			// Profile mode uploads by staffId alone; staff mode also sends eventId and updates the
			// cached staff member.
			if (changeProfilePhoto) {
				imagePath = ServiceHelper.uploadProfileImage(staffId, params[0], ProfileImageActivity.this);
				try {
					// The image is cached only after the server returned a path, so the cache
					// never holds an image that failed to upload.
					if (imagePath != null) {
						Log.d(TAG, "Saving Image");
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						params[0].compress(Bitmap.CompressFormat.PNG, 100, stream);
						mCacheHelper.saveUserProfileImage(staffId, stream.toByteArray());
						stream.flush();
						stream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SQLiteException sqlExc) {
					Log.i(TAG, "Logout during saving profile image!");
				}
			} else {
				imagePath = ServiceHelper.uploadProfileImage(staffId, eventId, params[0], ProfileImageActivity.this);
				try {
					EventUserAccountDetailsDto staffMember = mCacheHelper.getStaffMember(staffId);
					if (imagePath != null) {
						// The cached staff record gets the new server path and is saved under the
						// current event before the image bytes are stored against the staff and
						// user account ids.
						staffMember.setImagePath(imagePath);
						mCacheHelper.saveStaffMember(staffMember, eventId);

						Log.d(TAG, "Saving Image");
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						params[0].compress(Bitmap.CompressFormat.PNG, 100, stream);
						mCacheHelper.saveStaffUserImage(staffId, staffMember.getUserAccountId(), stream.toByteArray());
						stream.flush();
						stream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (SQLiteException sqlExc) {
					Log.i(TAG, "Logout during saving profile image!");
				}
			}
			return imagePath;
		}

		@Override
		protected void onPostExecute(String result) {
			showProgress(false);
			if (result != null) {
				// Clears the data held in DataResult so it is fetched again; then the screen
				// closes on success.
				DataResult.getInstance().setData(null);
				Toast.makeText(
						ProfileImageActivity.this,
						getString(R.string.edit_profile_photo_success),
						Toast.LENGTH_SHORT).show();
				try
				{
					onBackPressed();
				} catch (NullPointerException npExcept) {
					Log.e(TAG, "Profile Image Activity already closed");
				}
			} else {
				Toast.makeText(ProfileImageActivity.this, getString(R.string.edit_profile_image_failed_upload),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Pick an image from the gallery
	 */
	public void getPictureFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_IMAGE_GALLERY);
	}

	/**
	 * Resize bitmap to fit the user screen
	 * @param bitmap - bitmap to resize
	 * @return new resized bitmap
	 */
	private Bitmap resizeBitmap(Bitmap bitmap) {
		double result1 = (double) screenWidth / bitmap.getWidth();
		double result2 = (double) screenHeight / bitmap.getHeight();
		double result = result1 < result2 ? result1 : result2;
		int width = (int) (bitmap.getWidth() * result);
		int height = (int) (bitmap.getHeight() * result);

		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	private Bitmap resizeImages(String path) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image dimensions into options without allocating pixels;
		// the second decodes with the sample size worked out from them.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		options.inSampleSize = calculateInSampleSize(options, screenHeight,
				screenWidth);

		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Rotates the bitmap by the angle in the file's EXIF orientation tag; a missing tag defaults
	 * to normal and returns the bitmap unchanged.
	 */
	private Bitmap rotateImage(Bitmap bp, String photoPath) {
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(photoPath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			int angle = getDegree(orientation);
			if (angle != 0) {
				Matrix matrix = new Matrix();
				matrix.preRotate(angle);
				// A 90 or 270 degree turn swaps width and height in the new bitmap.
				bp = Bitmap.createBitmap(bp, 0, 0, bp.getWidth(), bp.getHeight(), matrix, true);
			}
		} catch (IOException e) {
			// If the EXIF data can't be read, the bitmap is returned without rotation.
			e.printStackTrace();
		}
		return bp;
	}

	private int calculateInSampleSize(BitmapFactory.Options options,
			int reqHeight_Asp, int reqWidth_Asp) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// Doubles the sample size until the image height fits the screen width and the image width
		// fits the screen height, following the argument order used by resizeImages. Example: a
		// 4000x3000 photo on a 1080x1920 screen: at 2 the height is 1500, over 1080; at 4 it is
		// 750 and the width is 1000, so 4 is returned.
		while ((height / inSampleSize) > reqWidth_Asp
				|| (width / inSampleSize) > reqHeight_Asp) {
			inSampleSize *= 2;
		}

		return inSampleSize;
	}

	/**
	 * Maps the three EXIF rotation constants to degrees; any other value, including the mirrored
	 * orientations, yields 0.
	 */
	private int getDegree(int orientation) {
		int angle = 0;
		switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				angle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				angle = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				angle = 270;
				break;
		}
		return angle;
	}
}
