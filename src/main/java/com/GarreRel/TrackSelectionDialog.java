/*
 * Builds a scrollable dialog with one titled TrackSelectionView for each video, audio or text
 * renderer that has track groups, each seeded from the selector's current override and disabled
 * flag. willHaveContent applies the same hasContent test as the dialog, so a caller can check it
 * before building. createForTrackSelector sets the selector and listener that onCreateDialog and
 * onDismiss later read. OK writes every shown renderer's choice back in a single setParameters
 * call, and Cancel changes nothing.
 */
package com.GarreRel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user choose the playing media's tracks, one section for each video, audio or text
 * renderer that has any, and applies the choice to the track selector.
 */
public class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    /**
     * onDismiss calls this without a null check, so it is given a non-null listener.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * True when the selector's current tracks give a video, audio or text renderer at least one
     * track group.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        // With no mapping there is no renderer to look at, so nothing would show.
        if (trackInfo == null) {
            return false;
        }
        for (int renderer = 0; renderer < trackInfo.getRendererCount(); renderer++) {
            if (hasContent(trackInfo, renderer)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasContent(MappedTrackInfo trackInfo, int renderer) {
        int type = trackInfo.getRendererType(renderer);
        // Both tests must pass: a video renderer with zero groups is skipped, and so is a renderer
        // of any other type, whatever its groups.
        return trackInfo.getTrackGroups(renderer).length > 0
                && (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT);
    }

    /**
     * The dismiss listener runs when the dialog closes.
     */
    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector,
                                                              DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Unlike willHaveContent there is no null check here, so the mapping must exist when the
        // dialog is built.
        final MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        LinearLayout sections = new LinearLayout(requireContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        // The track view of each renderer that has content, by renderer index.
        final SparseArray<TrackSelectionView> views = new SparseArray<>();
        for (int renderer = 0; renderer < trackInfo.getRendererCount(); renderer++) {
            if (!hasContent(trackInfo, renderer)) {
                continue;
            }
            int type = trackInfo.getRendererType(renderer);
            TextView title = new TextView(requireContext());
            // Any type other than video or audio gets the text title, which is right because
            // hasContent lets only text through besides those two.
            title.setText(type == C.TRACK_TYPE_VIDEO ? R.string.exo_track_selection_title_video
                    : type == C.TRACK_TYPE_AUDIO ? R.string.exo_track_selection_title_audio
                    : R.string.exo_track_selection_title_text);
            // Raw pixels: 32 left and right, 24 above, none below.
            title.setPadding(32, 24, 32, 0);
            sections.addView(title);

            TrackSelectionView view = new TrackSelectionView(requireContext());
            // Null when the renderer has no override for these groups; it becomes a starting list
            // of zero or one override for the view.
            DefaultTrackSelector.SelectionOverride override =
                    parameters.getSelectionOverride(renderer, trackInfo.getTrackGroups(renderer));
            // The view is not watched while open; its state is read only when OK is pressed.
            view.init(trackInfo, renderer, parameters.getRendererDisabled(renderer),
                    override == null ? Collections.<DefaultTrackSelector.SelectionOverride>emptyList()
                            : Collections.singletonList(override), null, null);
            sections.addView(view);
            // Keyed by renderer index so the OK handler can send each view's state back to its own
            // renderer, for example keys 0 and 1 for a video and an audio renderer.
            views.put(renderer, view);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(sections);
        return new AlertDialog.Builder(requireContext())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Starting from the current parameters keeps the settings of renderers the
                    // dialog does not show.
                    DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters();
                    for (int i = 0; i < views.size(); i++) {
                        int renderer = views.keyAt(i);
                        TrackSelectionView view = views.valueAt(i);
                        // Clearing first drops the earlier override, so picking the default tracks
                        // in the view removes it instead of leaving the old one in force.
                        builder.clearSelectionOverrides(renderer).setRendererDisabled(renderer, view.getIsDisabled());
                        List<DefaultTrackSelector.SelectionOverride> overrides = view.getOverrides();
                        if (!overrides.isEmpty()) {
                            // Only the first override in the view's list is applied.
                            builder.setSelectionOverride(renderer, trackInfo.getTrackGroups(renderer), overrides.get(0));
                        }
                    }
                    // All shown renderers change together in this one call.
                    trackSelector.setParameters(builder);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal runs before the caller's listener.
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }
}
