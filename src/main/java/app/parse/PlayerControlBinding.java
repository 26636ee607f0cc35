/*
 * Holds the views of a player control layout so that other code can reach them through one object,
 * in either of two layout shapes. The first constructor stores a FrameLayout-rooted layout and
 * sets kind to 1. The second stores a LinearLayoutCompat-rooted layout built from custom up/down,
 * seek and grid views, and sets kind to 0. Fields use shared supertypes such as View and ViewGroup
 * so both shapes fit the same names. getRoot reads kind to pick the root view.
 */
package app.parse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.HorizontalGridView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewHolder;

public final class PlayerControlBinding implements ViewHolder {
    /**
     * Set once by the constructor that was used, 1 or 0; getRoot reads only this value to choose
     * between container and frame.
     */
    public final int kind;
    public final View frame;
    public final View logo;
    public final LinearLayoutCompat container;
    public final View leftTop;
    public final MaterialTextView label;
    public final MaterialTextView speed;
    public final MaterialTextView time;
    public final View actionTop;
    public final MaterialTextView duration;
    /**
     * Holds an AppCompatImageView in the kind 1 layout and a HorizontalGridView in the kind 0
     * layout, so callers that need more than View must know which constructor built the binding.
     */
    public final View speeds;
    public final MaterialTextView volume;
    public final MaterialTextView brightness;
    public final MaterialTextView hint;
    public final MaterialTextView reset;
    public final MaterialTextView seekStep;
    public final MaterialTextView seekLabel;
    public final MaterialTextView down;
    /**
     * A RelativeLayout under kind 1 and a CustomSeekView under kind 0; ViewGroup is the narrowest
     * type both share.
     */
    public final ViewGroup seekBar;

    /**
     * Builds the kind 1 shape: frame is the root FrameLayout, and leftTop and actionTop are plain
     * linear layouts rather than up/down views.
     */
    public PlayerControlBinding(FrameLayout frame, AppCompatImageView logo, LinearLayoutCompat container, LinearLayoutCompat leftTop, MaterialTextView label,
            MaterialTextView speed, MaterialTextView time, LinearLayoutCompat actionTop, MaterialTextView duration,
            AppCompatImageView speeds, MaterialTextView volume, MaterialTextView brightness, MaterialTextView hint, MaterialTextView reset,
            MaterialTextView seekStep, MaterialTextView seekLabel, MaterialTextView down, RelativeLayout seekBar) {
        this.kind = 1;
        this.frame = frame;
        this.logo = logo;
        this.container = container;
        this.leftTop = leftTop;
        this.label = label;
        this.speed = speed;
        this.time = time;
        this.actionTop = actionTop;
        this.duration = duration;
        this.speeds = speeds;
        this.volume = volume;
        this.brightness = brightness;
        this.hint = hint;
        this.reset = reset;
        this.seekStep = seekStep;
        this.seekLabel = seekLabel;
        this.down = down;
        this.seekBar = seekBar;
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns container, the LinearLayoutCompat root. Every other kind, in practice 1,
        // casts frame to FrameLayout, which holds only because the kind 1 constructor stores a
        // FrameLayout there.
        switch(this.kind) {
            case 0:
                return this.container;
            default:
                return (FrameLayout) this.frame;
        }
    }

    /**
     * Builds the kind 0 shape. Here frame, logo, leftTop and actionTop hold CustomUpDownView
     * instances, and the root is container.
     */
    public PlayerControlBinding(LinearLayoutCompat container, MaterialTextView label, MaterialTextView speed, MaterialTextView time, MaterialTextView duration,
            CustomUpDownView frame, MaterialTextView volume, MaterialTextView brightness, CustomUpDownView logo, HorizontalGridView speeds,
            MaterialTextView hint, MaterialTextView reset, MaterialTextView seekStep, MaterialTextView seekLabel, CustomSeekView seekBar,
            CustomUpDownView leftTop, CustomUpDownView actionTop, MaterialTextView down) {
        this.kind = 0;
        this.container = container;
        this.label = label;
        this.speed = speed;
        this.time = time;
        this.duration = duration;
        this.frame = frame;
        this.volume = volume;
        this.brightness = brightness;
        this.logo = logo;
        this.speeds = speeds;
        this.hint = hint;
        this.reset = reset;
        this.seekStep = seekStep;
        this.seekLabel = seekLabel;
        this.seekBar = seekBar;
        this.leftTop = leftTop;
        this.actionTop = actionTop;
        this.down = down;
    }
}
