/*
 * Helpers for the legacy android.hardware.Camera API. They pick preview and picture sizes from
 * supported lists, compute display orientation, rotate captured bitmaps and switch the flash to
 * torch. One shared instance is created lazily by getInstance. Most size pickers first sort the
 * caller's list in place by ascending width with ascWidthComparator, then scan for the first
 * qualifying size, so the narrowest match wins. They fall back to index 0, the narrowest size, and
 * need a non-empty list.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraUtil {
   public static final String TAG = "CameraUtil";
   /**
    * Inner-class comparators need an enclosing instance, so each CameraUtil creates its own.
    */
   public CameraUtil.WidthDescComparator descWidthComparator = new CameraUtil.WidthDescComparator();
   public CameraUtil.WidthAscComparator ascWidthComparator = new CameraUtil.WidthAscComparator();
   public static CameraUtil instance;

   public static CameraUtil getInstance() {
      // Creates the instance on first call with no locking.
      if (instance == null) {
         instance = new CameraUtil();
      }

      return instance;
   }

   public Camera.Size pickPictureSizeAtLeast(List<Camera.Size> sizes, List<Camera.Size> pictureSizes, int width) {
      // Sorting reorders the list the caller passed in.
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;

      int i;
      Camera.Size size;
      for(Iterator iterator = sizes.iterator(); iterator.hasNext(); ++firstTarget) {
         size = (Camera.Size)iterator.next();
         // contains relies on Camera.Size equality, which compares width and height. The break
         // skips the loop's increment, so firstTarget is the match's index.
         if (size.width >= width && pictureSizes.contains(size)) {
            break;
         }
      }

      i = firstTarget;
      // No match leaves firstTarget at the list size, which is mapped to index 0, the narrowest
      // size.
      if (firstTarget == sizes.size()) {
         i = 0;
      }

      return (Camera.Size)sizes.get(i);
   }

   public final boolean isAspectRatioMatch(Camera.Size s, float ratio) {
      // Compares width over height with ratio. For example, 1920x1080 gives 1.7778, within 0.03 of
      // 1.78, while 1440x1080 gives 1.333 and fails.
      float diff = Math.abs((float)s.width / (float)s.height - ratio);
      return diff <= 0.03;
   }

   public Camera.Size findOptimalPreviewSize(int w, int h, List<Camera.Size> preSizeList) {
      Iterator exactIterator = preSizeList.iterator();

      while(exactIterator.hasNext()) {
         Camera.Size s = (Camera.Size)exactIterator.next();
         // First looks for an exact match with width and height swapped against w and h; for w
         // 1080 and h 1920, a 1920x1080 size is returned at once.
         if (s.width == h && s.height == w) {
            return s;
         }
      }

      float ratio = (float)h / (float)w;
      float diff = Float.MAX_VALUE;
      Camera.Size best = null;
      Iterator ratioIterator = preSizeList.iterator();

      while(ratioIterator.hasNext()) {
         Camera.Size s = (Camera.Size)ratioIterator.next();
         // Otherwise picks the size whose width over height is closest to h over w. An empty list
         // returns null.
         float curDiff = Math.abs(ratio - (float)s.width / (float)s.height);
         if (curDiff < diff) {
            diff = curDiff;
            best = s;
         } else if (curDiff == diff && best.width < s.width) {
            best = s;
         }
      }

      return best;
   }

   /**
    * Same search as findOptimalPreviewSize: exact swapped match first, then closest ratio with the
    * wider size winning ties.
    */
   public Camera.Size findOptimalPreviewSizeAlt(int w, int h, List<Camera.Size> preSizeList) {
      Iterator exactIterator = preSizeList.iterator();

      while(exactIterator.hasNext()) {
         Camera.Size s = (Camera.Size)exactIterator.next();
         if (s.width == h && s.height == w) {
            return s;
         }
      }

      float ratio = (float)h / (float)w;
      float diff = Float.MAX_VALUE;
      Camera.Size best = null;
      Iterator ratioIterator = preSizeList.iterator();

      while(ratioIterator.hasNext()) {
         Camera.Size s = (Camera.Size)ratioIterator.next();
         float curDiff = Math.abs(ratio - (float)s.width / (float)s.height);
         if (curDiff < diff) {
            diff = curDiff;
            best = s;
         } else if (curDiff == diff && best.width < s.width) {
            best = s;
         }
      }

      return best;
   }

   public Camera.Size pickPictureSizeByRatio(List<Camera.Size> sizes, float ratio, int width) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;

      int i;
      Camera.Size size;
      for(Iterator iterator = sizes.iterator(); iterator.hasNext(); ++firstTarget) {
         size = (Camera.Size)iterator.next();
         // Like pickPictureSizeAtLeast, but a candidate must match ratio within 0.03 instead of
         // being in a second list. The chosen size is logged.
         if (size.width >= width && this.isAspectRatioMatch(size, ratio)) {
            Log.i("CameraUtil", "PictureSize : w = " + size.width + "h = " + size.height);
            break;
         }
      }

      i = firstTarget;
      if (firstTarget == sizes.size()) {
         i = 0;
      }

      return (Camera.Size)sizes.get(i);
   }

   public Camera.Size findExactSize(List<Camera.Size> sizes, int width, int height) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;

      // Only an exact width and height match is returned; otherwise firstTarget stays 0, the
      // narrowest size after sorting.
      for(int i = 0; i < sizes.size(); ++i) {
         Camera.Size size = (Camera.Size)sizes.get(i);
         if (size.width == width && size.height == height) {
            firstTarget = i;
            break;
         }
      }

      return (Camera.Size)sizes.get(firstTarget);
   }

   public Camera.Size pickSizeByWidth(List<Camera.Size> sizes, int width) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;
      Iterator iterator = sizes.iterator();

      int i;
      while(iterator.hasNext()) {
         Camera.Size size = (Camera.Size)iterator.next();
         // Picks the narrowest width at or above the target. With widths 640, 1280 and 1920, a
         // target of 1000 gives 1280 and a target of 2000 falls back to 640.
         if (size.width >= width) {
            break;
         }

         ++firstTarget;
      }

      i = firstTarget;
      if (firstTarget == sizes.size()) {
         i = 0;
      }

      return (Camera.Size)sizes.get(i);
   }

   /**
    * Same as pickSizeByWidth: the narrowest width at or above the target, else the narrowest
    * overall.
    */
   public Camera.Size pickSizeByWidthAlt(List<Camera.Size> sizes, int width) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;
      Iterator iterator = sizes.iterator();

      int i;
      while(iterator.hasNext()) {
         Camera.Size size = (Camera.Size)iterator.next();
         if (size.width >= width) {
            break;
         }

         ++firstTarget;
      }

      i = firstTarget;
      if (firstTarget == sizes.size()) {
         i = 0;
      }

      return (Camera.Size)sizes.get(i);
   }

   public Camera.Size getPropSizeForHeight(List<Camera.Size> sizes, int height) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;
      Iterator iterator = sizes.iterator();

      int i;
      while(iterator.hasNext()) {
         Camera.Size size = (Camera.Size)iterator.next();
         // The list is ordered by width, but this test uses height, so the first size in width
         // order with a tall enough height is taken. The hit is logged.
         if (size.height >= height) {
            Log.e("CameraUtil", "getPropSizeForHeight: s.height=" + size.height);
            break;
         }

         ++firstTarget;
      }

      if (firstTarget == sizes.size()) {
         firstTarget = 0;
      }

      i = firstTarget;
      return (Camera.Size)sizes.get(i);
   }

   public final Camera.Size pickSizeAtLeastHeight(List<Camera.Size> sizes, int height) {
      Collections.sort(sizes, this.ascWidthComparator);
      int firstTarget = 0;
      Iterator iterator = sizes.iterator();

      while(iterator.hasNext()) {
         Camera.Size size = (Camera.Size)iterator.next();
         // Takes the first size in width order whose height reaches the target, falling back to
         // index 0.
         if (size.height >= height) {
            break;
         }

         ++firstTarget;
      }

      int i = firstTarget;
      if (firstTarget == sizes.size()) {
         i = 0;
      }

      return (Camera.Size)sizes.get(i);
   }

   public final int getCameraOrientation(int cameraId) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(cameraId, info);
      // The angle the sensor image is rotated by, as reported for that camera id.
      return info.orientation;
   }

   public final void logPictureSizes(Camera.Parameters parameters) {
      List<Camera.Size> sizes = parameters.getSupportedPictureSizes();

      for(int i = 0; i < sizes.size(); ++i) {
         Camera.Size size = (Camera.Size)sizes.get(i);
      }

   }

   public final void logFocusModes(Camera.Parameters parameters) {
      Iterator iterator = parameters.getSupportedFocusModes().iterator();

      while(iterator.hasNext()) {
         String mode = (String)iterator.next();
         // Each supported focus mode is logged at error level.
         Log.e("CameraUtil", "printSupportFocusMode: " + mode);
      }

   }

   public final void logPreviewSizes(Camera.Parameters parameters) {
      List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

      for(int i = 0; i < sizes.size(); ++i) {
         Camera.Size size = (Camera.Size)sizes.get(i);
      }

   }

   public final Bitmap rotateBitmap(int type, int orientation, Bitmap bitmap) {
      Matrix matrix = new Matrix();
      // The matrix rotates first, then mirrors horizontally when type is 1, so the flip is applied
      // in the rotated frame.
      matrix.postRotate((float)orientation);
      if (type == 1) {
         matrix.postScale(-1.0F, 1.0F);
      }

      // Returns a new filtered bitmap; the input bitmap is left as it is.
      Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      return rotatedBitmap;
   }

   public Bitmap rotateBitmapForCamera(int type, Bitmap bitmap) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      // type is passed as the camera id, both to read the orientation and to decide mirroring.
      Camera.getCameraInfo(type, info);
      return this.rotateBitmap(type, info.orientation, bitmap);
   }

   public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(cameraId, info);
      int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
      int degrees = 0;
      // Maps Surface.ROTATION_0 to ROTATION_270 onto degrees.
      switch(rotation) {
      case 0:
         degrees = 0;
         break;
      case 1:
         degrees = 90;
         break;
      case 2:
         degrees = 180;
         break;
      case 3:
         degrees = 270;
      }

      int result;
      // Facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT. Its angle is summed and then inverted:
      // sensor 270 at rotation 90 gives (270+90)%360 = 0, and then (360-0)%360 = 0.
      if (info.facing == 1) {
         result = (info.orientation + degrees) % 360;
         result = (360 - result) % 360;
      } else {
         // Back camera: sensor 90 at rotation 0 gives (90-0+360)%360 = 90. Adding 360 keeps the
         // result non-negative.
         result = (info.orientation - degrees + 360) % 360;
      }

      camera.setDisplayOrientation(result);
   }

   public void enableTorch(Camera mCamera) {
      if (mCamera != null) {
         Camera.Parameters mCameraParams = mCamera.getParameters();
         if (mCameraParams != null) {
            List<String> flashModes = mCameraParams.getSupportedFlashModes();
            // Switches to torch only when the camera supports it and the current mode is not
            // "auto". A null current mode also passes, and a camera already in torch is set again.
            if (flashModes != null && !"auto".equals(mCameraParams.getFlashMode()) && flashModes.contains("torch")) {
               mCameraParams.setFlashMode("torch");
               mCamera.setParameters(mCameraParams);
            }
         }
      }

   }

   public void enableTorchUnlessOn(Camera mCamera) {
      if (mCamera != null) {
         Camera.Parameters mCameraParams = mCamera.getParameters();
         if (mCameraParams != null) {
            List<String> flashModes = mCameraParams.getSupportedFlashModes();
            // Same as enableTorch, except only a current mode of "on" blocks the switch.
            if (flashModes != null && !"on".equals(mCameraParams.getFlashMode()) && flashModes.contains("torch")) {
               mCameraParams.setFlashMode("torch");
               mCamera.setParameters(mCameraParams);
            }
         }
      }

   }

   public void enableTorchUnlessOff(Camera mCamera) {
      if (mCamera != null) {
         Camera.Parameters mCameraParams = mCamera.getParameters();
         if (mCameraParams != null) {
            List<String> flashModes = mCameraParams.getSupportedFlashModes();
            String currentMode = mCameraParams.getFlashMode();
            // Same as enableTorch, except only a current mode of "off" blocks the switch.
            if (flashModes != null && !"off".equals(currentMode) && flashModes.contains("torch")) {
               mCameraParams.setFlashMode("torch");
               mCamera.setParameters(mCameraParams);
            }
         }
      }

   }

   public class WidthAscComparator implements Comparator<Camera.Size> {
      @Override
      public int compare(Camera.Size lhs, Camera.Size rhs) {
         // Equal widths compare as 0, so Collections.sort, being stable, keeps their original
         // order.
         if (lhs.width == rhs.width) {
            return 0;
         } else {
            return lhs.width > rhs.width ? 1 : -1;
         }
      }
   }

   public class HeightAscComparator implements Comparator<Camera.Size> {
      @Override
      public int compare(Camera.Size lhs, Camera.Size rhs) {
         // Orders by ascending height; equal heights keep their order.
         if (lhs.height == rhs.height) {
            return 0;
         } else {
            return lhs.height > rhs.height ? 1 : -1;
         }
      }
   }

   public class WidthDescComparator implements Comparator<Camera.Size> {
      @Override
      public int compare(Camera.Size lhs, Camera.Size rhs) {
         if (lhs.width == rhs.width) {
            return 0;
         } else {
            // Reversed test: wider sizes sort first.
            return lhs.width < rhs.width ? 1 : -1;
         }
      }
   }
}
