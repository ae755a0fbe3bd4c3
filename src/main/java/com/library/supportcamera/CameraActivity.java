/*
 * Runs a full-screen camera capture screen that checks its launch extras, opens the device camera
 * into a CameraPreview, and saves each shot as a JPEG under the app's external files directory. A
 * tap on the capture button either starts autofocus, whose callback takes the picture, or takes it
 * at once. onPictureTaken then hands the raw bytes to a SavingTask, which decodes, rotates,
 * compresses and writes them on a background thread. Saved file names build up in mFileNames,
 * which goes back to the caller as the activity result under CameraUtil.PHOTO_FILES. onDestroy
 * cancels the latest save and then releases the camera.
 */
package com.library.supportcamera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.library.permissions.PermissionGranter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener,
	Camera.AutoFocusCallback, Camera.PictureCallback
{
	private CameraPreview			mPreview;
	private Camera					mCamera;
	private FrameLayout				flPreview;
	private PermissionGranter permissionGranter;
	
	private String					photoPath;
	private int						userId;
	private Bundle					bundleAdditionalInfo;
	
	/**
	 * Set only at the end of initCamera; until then a capture tap just shows a not-ready toast.
	 */
	private boolean					cameraReady				= false;
	/**
	 * Names of every file saved in this session, each followed by a comma: two shots give
	 * "IMG_a.jpg,IMG_b.jpg,". The SavingTask background thread appends to it, and onPostExecute
	 * reads it on the UI thread.
	 */
	private String					mFileNames				= "";
	/**
	 * Becomes 1 once a file has been written and is never reset; the close button reads it.
	 */
	private int						taped					= 0;
	private ImageView				capture_image;
	private ProgressBar				pb_loader				= null;
	private TextView				closeButton				= null, nextphoto = null;
	/**
	 * One-shot flag. A capture tap arms it, and it is cleared as soon as takePicture is issued, so
	 * another autofocus callback for the same tap takes no second picture.
	 */
	private boolean					safeToTakePicture		= false;
	
	/**
	 * Screen size in pixels, filled in by initCamera and used as the target size when decoding the
	 * captured JPEG.
	 */
	private int						previewHeight			= 0;
	private int						previewWidth			= 0;
	public static final int			MEDIA_TYPE_IMAGE		= 1;
	private static final String		TAG						= "CameraActvity";
	public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 123;

	private SavingTask savingTask;

	private boolean isSingleImageAllowed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.camera_preview);
		permissionGranter = PermissionGranter.getInstance(this);

		// initViews must run before doPermissionCheck, because initCamera adds the preview to
		// flPreview. setNextPhotoButtonVisibility must follow getExtras, because it reads
		// isSingleImageAllowed from the extras.
		initViews();
		doPermissionCheck();
		getExtras();
		setNextPhotoButtonVisibility();
	}

	private void doPermissionCheck() {
		String[] permissionNames = new String[] {
				Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE
		};
		boolean permisssionAllowed = permissionGranter.requestPermission(REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, permissionNames);
		// initCamera runs here only when requestPermission returns false; when it returns true,
		// the camera is opened later from onRequestPermissionsResult.
		if(!permisssionAllowed){
			initCamera();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Opens the camera after any permission response, whatever the grant results, unless
		// finish has already been called.
		if(!isFinishing()){
			initCamera();
		}
	}

	private void setNextPhotoButtonVisibility() {
		if(isSingleImageAllowed){
			nextphoto.setVisibility(View.GONE);
			nextphoto.setOnClickListener(null);
		}else{
			nextphoto.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A missing extras bundle raises no error and leaves userId at 0 and photoPath null. With
	 * extras, userId must be nonzero, path non-null, companyId non-negative and imageType
	 * non-null; otherwise the activity shows a toast and finishes.
	 */
	private void getExtras() {
		Bundle intentBundle = getIntent().getExtras();
		if(intentBundle != null)
		{
			bundleAdditionalInfo = intentBundle;
			userId = intentBundle.getInt("userId");
			photoPath = intentBundle.getString("path");

			isSingleImageAllowed = intentBundle.getBoolean("isSingleImageAllowed", false);

			int companyId = bundleAdditionalInfo.getInt("companyId", -1);
			String imageType = bundleAdditionalInfo.getString("imageType", null);

			if(userId != 0 && photoPath != null){
				if(companyId < 0){
					Toast.makeText(this, "Please pass companyId in extras!!!", Toast.LENGTH_LONG).show();
					finish();
				}else if(imageType == null){
					Toast.makeText(this, "Please pass imageType in extras!!!", Toast.LENGTH_LONG).show();
					finish();
				}else{
					// The given path is appended to the external files directory, so a path of
					// "/photos" becomes that directory followed by "/photos".
					photoPath = getApplicationContext().getExternalFilesDir("") + photoPath;
				}
			}else{
				Toast.makeText(this, "Please pass userId and photoPath extras!!!", Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}
	
	private void initViews()
	{
		closeButton = (TextView) findViewById(R.id.close_camera);
		nextphoto = (TextView) findViewById(R.id.next_photo);
		pb_loader = (ProgressBar) findViewById(R.id.pb_loader);
		flPreview = (FrameLayout) findViewById(R.id.camera_preview);
		capture_image = (ImageView) findViewById(R.id.capture_image);
		// Taps on both the capture button and the preview frame go to onClick, but onClick only
		// acts on the capture_image and close_camera ids.
		capture_image.setOnClickListener(this);
		flPreview.setOnClickListener(this);
		closeButton.bringToFront();
		closeButton.setOnClickListener(this);
		// Starts with the loader hidden and the close and next buttons clickable.
		changeVisibilityOfProgressBar(View.GONE);
	}
	
	
	private void initCamera()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		previewHeight = dm.heightPixels;
		previewWidth = dm.widthPixels;
		// getCameraInstance can return null after scheduling finish. The preview is still
		// attached, and a capture tap then reports the camera as in use.
		mCamera = getCameraInstance();
		mPreview = new CameraPreview(CameraActivity.this, mCamera);
		flPreview.addView(mPreview);
		cameraReady = true;
	}
	
	public Camera getCameraInstance()
	{
		Camera camera = null;
		try
		{
			camera = Camera.open();
		} catch (Exception e)
		{
			Toast.makeText(CameraActivity.this, R.string.supportcamera_msg_unable_to_open_camera, Toast.LENGTH_LONG).show();
			supportFinishAfterTransition();
			e.printStackTrace();
		}
		return camera;
	}

	private void releaseCameraAndPreview()
	{
		try
		{
			// The preview drops its camera reference before the release; surfaceChanged skips its
			// work when that reference is null.
			mPreview.setCamera(null);
			mPreview = null;
			if (mCamera != null)
			{
				mCamera.release();
				mCamera = null;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera)
	{
		// Each picture gets a new SavingTask, and only the most recent one is kept for
		// cancellation in onDestroy.
		savingTask = new SavingTask();
		savingTask.execute(data);
	}
	
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.capture_image) {
			try{
				// The frame is disabled and the flag armed before the checks below, so both stay
				// set even when a branch only shows a toast.
				flPreview.setEnabled(false);
				safeToTakePicture = true;
				if (!cameraReady) {
					Toast.makeText(CameraActivity.this, R.string.supportcamera_msg_camera_not_ready, Toast.LENGTH_LONG).show();
				} else if (mCamera == null) {
					Toast.makeText(CameraActivity.this, R.string.supportcamera_msg_camera_is_in_use, Toast.LENGTH_LONG).show();
					supportFinishAfterTransition();
				} else if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
					mCamera.autoFocus(this);
				} else {
					changeVisibilityOfProgressBar(View.VISIBLE);
					mCamera.takePicture(null, null, this);
					safeToTakePicture = false;
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		} else if(v.getId() == R.id.close_camera)
		{
			// When a file was saved, both finish and supportFinishAfterTransition run; otherwise
			// only the latter does.
			if(taped == 1)
				finish();
			
			supportFinishAfterTransition();
		}
	}

	
	
	
	
	private void changeVisibilityOfProgressBar(int visibility)
	{
		// While saving, the close and next buttons are made non-clickable.
		if(closeButton != null && nextphoto != null) {
			switch (visibility) {
				case View.VISIBLE:
					closeButton.setClickable(false);
					nextphoto.setClickable(false);
					break;
				case View.INVISIBLE:
				case View.GONE:
					closeButton.setClickable(true);
					nextphoto.setClickable(true);
					break;
			}
		}
		if(pb_loader != null)
		{
			pb_loader.setVisibility(visibility);
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera)
	{
		try
		{
			// The success argument is ignored, so a picture is taken even when focusing fails;
			// only the flag decides.
			if(this.safeToTakePicture)
			{
				camera.takePicture(null, null, this);
				this.safeToTakePicture = false;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Decodes the JPEG sampled down toward the screen size, corrects its orientation and writes
	 * it. fileGenerated has already recycled the final bitmap, so the isRecycled checks keep it
	 * from being recycled twice.
	 */
	private void generateBitmap(byte[] data) throws Exception {
		Bitmap pictureTakenBitmap = BitmapUtility.decodeSampledBitmapFromBytes(data,
			0, previewWidth, previewHeight);
		Bitmap scaledFinalBitmap = BitmapUtility.changeBitmapOrientation(this, pictureTakenBitmap);
		fileGenerated(scaledFinalBitmap);
		if(!pictureTakenBitmap.isRecycled()){
			pictureTakenBitmap.recycle();
		}
		if(!scaledFinalBitmap.isRecycled()){
			scaledFinalBitmap.recycle();
		}
	}

	private void fileGenerated(Bitmap finalBitmap) throws IOException {
		// A null file means the directory or file could not be made. The method then returns
		// without touching mFileNames, and SavingTask counts that as a failed save.
		File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
		if (pictureFile == null)
		{
			Log.i(TAG, "Error creating media file, check storage permissions: ");
		}
		else
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The image is compressed to JPEG at quality 80 in memory first, so the bitmap can be
			// recycled before the file is written.
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			finalBitmap.recycle();
			byte[] byteArray = out.toByteArray();

			FileOutputStream fos = new FileOutputStream(pictureFile);
			fos.write(byteArray);

			// EXIF is written after the image bytes, since saveExif reopens the file by its path
			// and rewrites its attributes.
			ImageUtility.saveExif(pictureFile.getAbsolutePath(), bundleAdditionalInfo);

			// The name is recorded and taped is set only after the image and its EXIF are written;
			// an exception before this point leaves both unchanged.
			mFileNames += pictureFile.getName() + ",";
			taped = 1;
			out.close();
			fos.close();
		}
	}

	/**
	 * Runs the decode-and-save steps off the UI thread and reports the outcome back on the UI
	 * thread.
	 */
	private class SavingTask extends AsyncTask<byte[], Void, Void>
	{
		private boolean saved = false;

		@Override
		protected Void doInBackground(byte[]... params)
		{
			// A task cancelled before it starts skips the save entirely.
			if(!isCancelled())
			{
				try
				{
					// OutOfMemoryError is caught as well. If this fails, nothing is added to
					// mFileNames and onPostExecute reports the failure.
					String previousFileNames = mFileNames;
					generateBitmap(params[0]);
					saved = !mFileNames.equals(previousFileNames);
				} catch (Exception | OutOfMemoryError e)
				{
					System.gc();
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			// On success, the RESULT_OK data holds every file saved so far, not just this one. The
			// activity stays open, so the caller gets the result only when the activity finishes.
			if(!isCancelled() && !saved)
			{
				Toast.makeText(CameraActivity.this, R.string.supportcamera_msg_unable_to_save_image, Toast.LENGTH_LONG).show();
			}
			else if(!isCancelled())
			{
				Toast.makeText(CameraActivity.this, R.string.supportcamera_msg_image_captured, Toast.LENGTH_LONG).show();
				if (flPreview != null) {
					flPreview.setEnabled(false);
				}
				Intent intent = CameraActivity.this.getCallingActivity() == null ? new Intent()
					: new Intent(CameraActivity.this, CameraActivity.this.getCallingActivity().getClass());
				intent.putExtra(CameraUtil.PHOTO_FILES, mFileNames);
				setResult(Activity.RESULT_OK, intent);
			}

		}
	}

	/**
	 * Builds a name of the form IMG_<imageType>_<companyId>_<userId>_<yyyyMMdd_HHmmss>.jpg;
	 * imageType Inventory, companyId 5 and userId 7 give IMG_Inventory_5_7_ followed by the
	 * timestamp. Two captures in the same second get the same name: createNewFile leaves the
	 * existing file, the later save overwrites it, and the name appears twice in mFileNames. Any
	 * type other than MEDIA_TYPE_IMAGE yields null.
	 */
	private File getOutputMediaFile(int type)
	{
		File newDirectory;
		File mediaFile = null;
		try{
			newDirectory = new File(photoPath);
			// Create the storage directory if it does not exist
			if (!newDirectory.exists() && !newDirectory.mkdirs()) {

				Log.i("MyCameraApp", "failed to create directory");
				return null;
			}

			// Create a media file name
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
			// When the activity had extras, getExtras has already checked that companyId is
			// non-negative and imageType is non-null.
			int companyId = bundleAdditionalInfo.getInt("companyId");
			String imageType = bundleAdditionalInfo.getString("imageType");
			if (type == MEDIA_TYPE_IMAGE)
			{
				mediaFile = new File(newDirectory.getPath() + File.separator + "IMG_"
					+ imageType + "_" + companyId + "_" + userId + "_" + timeStamp + ".jpg");
				mediaFile.createNewFile();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return mediaFile;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Any pending save is cancelled before the camera and preview are released.
		if(savingTask != null)
		{
			savingTask.cancel(true);
		}
		releaseCameraAndPreview();
	}
	
	
	/**
	 * The back button does nothing on this screen; the close button is the way out.
	 */
	@Override
	public void onBackPressed()
	{

	}

}
