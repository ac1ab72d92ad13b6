/*
 * Holds references to the views of the activity_preview_video layout: a FrameLayout root, the back
 * image, a progress bar, the submit text, the top bar FrameLayout and a SurfaceView. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * checks the five children in a fixed order and either builds the binding or throws, naming the
 * first id that was not found.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final FrameLayout topBar;
    @NonNull
    public final SurfaceView videoView;

    public ActivityPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull ProgressBar progress, @NonNull TextView submit, @NonNull FrameLayout topBar, @NonNull SurfaceView videoView) {
        root = rootView;
        backButton = back;
        progressBar = progress;
        submitButton = submit;
        this.topBar = topBar;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, because the false flag defers
        // attaching. The next line adds the root itself, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_preview_video_lib, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found
        int id;
        // Every lookup assigns id before it searches, so the first miss breaks out with that id
        // still set. For example, if back and progress are found but submit is not, the exception
        // names submit and the later lookups never run.
        missingId:
                {
                    id = R.id.back;
                    ImageView back = ViewBindings.findChildViewById(rootView, id);
                    if (back == null) {
                        break missingId;
                    }

                    id = R.id.progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress == null) {
                        break missingId;
                    }

                    id = R.id.submit;
                    TextView submit = ViewBindings.findChildViewById(rootView, id);
                    if (submit == null) {
                        break missingId;
                    }

                    id = R.id.top_bar;
                    FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
                    if (topBar == null) {
                        break missingId;
                    }

                    id = R.id.videoView;
                    SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
                    if (videoView == null) {
                        break missingId;
                    }

                    // Reached only when all five views were found; the cast throws
                    // ClassCastException if the root is not a FrameLayout.
                    return new ActivityPreviewVideoBinding((FrameLayout) rootView, back, progress, submit, topBar, videoView);
                }
        // The resource name gives a readable id in the exception message in place of the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
