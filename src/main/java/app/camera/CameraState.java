package app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.File;
import java.util.concurrent.ExecutorService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class CameraState {
   /**
    * Mutable holder for one camera session. It keeps the CameraX camera and its video, image
    * capture, analysis and preview use cases, which are null until assigned. It also keeps the
    * capture mode (VIDEO by default), quality level, executor, output file and camera id.
    */
   public static final int STABILITY_FLAG = 8;
   @Nullable
   public Camera camera;
   @Nullable
   public VideoCapture videoCapture;
   @Nullable
   public ImageCapture imageCapture;
   @Nullable
   public ImageAnalysis imageAnalysis;
   @Nullable
   public Preview preview;
   @NonNull
   public CaptureMode captureMode = CaptureMode.VIDEO;
   public int qualityLevel;
   public ExecutorService executor;
   public File outputFile;
   public int cameraId;

}
