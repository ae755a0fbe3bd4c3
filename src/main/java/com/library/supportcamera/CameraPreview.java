/*
 * Shows the live camera image on a SurfaceView and sets up the camera each time the surface
 * changes. The constructor registers this view as its own SurfaceHolder callback. surfaceCreated
 * attaches the camera and starts the preview, and surfaceChanged stops it, picks the tallest
 * supported picture size, sets orientation from the display rotation, then restarts it. The camera
 * reference is shared with CameraActivity, which clears it through setCamera before releasing the
 * camera.
 */
package com.library.supportcamera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
{
	private SurfaceHolder		mHolder;
	private Camera				mCamera;
	private CameraActivity camAct;

	public CameraPreview(Context context, Camera camera)
	{
		super(context);
		// The context must be a CameraActivity, because its window manager is used in
		// surfaceChanged to read the display rotation.
		camAct = (CameraActivity) context;
		mCamera = camera;
		getSurfaceHolder();
	}

	/**
	 * Creates and registers the holder lazily, so a call after surfaceDestroyed registers the
	 * callback again.
	 */
	private SurfaceHolder getSurfaceHolder()
	{
		if (mHolder == null)
		{
			mHolder = getHolder();
			mHolder.addCallback(this);
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		return mHolder;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		try
		{
			mCamera.setPreviewDisplay(getSurfaceHolder());
			mCamera.startPreview();

		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
	{
		if (holder.getSurface() == null)
		{
			return;
		}
		try
		{
			if (mCamera != null)
			{
				mCamera.stopPreview();
				mCamera.setPreviewDisplay(getSurfaceHolder());
				Camera.Parameters parameters = mCamera.getParameters();
				Display display = camAct.getWindowManager().getDefaultDisplay();
				List<Camera.Size> list = mCamera.getParameters().getSupportedPictureSizes();
				int maxSize = 0;

				// pick the supported picture size with the largest height
				for (int i = 0; i <= list.size() - 1; i++)
				{
					if (list.get(maxSize).height < list.get(i).height)
					{
						maxSize = i;
					}
				}



				parameters.setPictureSize(list.get(maxSize).width, list.get(maxSize).height);
				int degree = 0;

				switch(display.getRotation()) {
					case Surface.ROTATION_0: degree = 0; break;
					case Surface.ROTATION_90: degree = 90; break;
					case Surface.ROTATION_180: degree = 180; break;
					case Surface.ROTATION_270: degree = 270; break;
				}

				Log.i("degree is "," "+degree);

				// Portrait rotates the preview by 90 degrees. Landscape uses 0 for display
				// rotation 90 and 180 for rotation 270, and any other landscape rotation sets
				// neither value.
				switch(getResources().getConfiguration().orientation)
				{
					case Configuration.ORIENTATION_PORTRAIT:
						parameters.set("orientation", "portrait");
						parameters.set("rotation", 0);
						mCamera.setDisplayOrientation(90);
						break;

					case Configuration.ORIENTATION_LANDSCAPE:
						parameters.set("orientation", "landscape");
						if(degree == 90)
						{
							parameters.set("rotation", 0);
							mCamera.setDisplayOrientation(0);
						}else if(degree == 270) {
							parameters.set("rotation", 180);
							mCamera.setDisplayOrientation(180);
						}
						break;
				}

				mCamera.setParameters(parameters);
				mCamera.startPreview();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		mHolder.removeCallback(this);
		mHolder = null;
	}
	
	public void setCamera(Camera camera) {
		mCamera = camera;
	}

}
