/*
 * Shows the captcha images and turns the disc against the slider while it moves. It reports the
 * released slider value and refresh taps to one listener. resetPuzzle loads a new pair of images
 * and puts slider and disc back to zero; the constructor uses it for the first pair, and callers
 * can reuse it after a refresh. The views must be looked up before that first call, because
 * resetPuzzle works through the fields.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.sydalia.flyy.android.R;

/**
 * Rotate captcha: the background with a round hole and the turned disc on top of it. Dragging the
 * slider turns the disc back; releasing it reports the slider value (degrees) to the listener.
 */
public class PuzzleDialog extends Dialog {

    private ImageView backgroundView;
    private ImageView pieceView;
    private SeekBar seekBar;
    private OnSendPuzzleListener puzzleListener;

    public PuzzleDialog(Activity activity, Bitmap background, Bitmap piece) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_puzzle);
        setCanceledOnTouchOutside(false);
        backgroundView = findViewById(R.id.iv_puzzle_bg);
        pieceView = findViewById(R.id.iv_puzzle_piece);
        seekBar = findViewById(R.id.sb_puzzle);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for changes made in code too, not only drags, so the disc follows
                // setProgress; a slider at 90 turns the disc to -90 degrees.
                pieceView.setRotation(-progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Runs once per drag, on release, so the listener gets one value per attempt; the
                // setProgress in resetPuzzle does not trigger it.
                if (puzzleListener != null) {
                    puzzleListener.onSend(bar.getProgress());
                }
            }
        });
        findViewById(R.id.tv_puzzle_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (puzzleListener != null) {
                    puzzleListener.onRefresh();
                }
            }
        });
        resetPuzzle(background, piece);
    }

    public void resetPuzzle(Bitmap background, Bitmap piece) {
        backgroundView.setImageBitmap(background);
        pieceView.setImageBitmap(piece);
        seekBar.setProgress(0);
        // The rotation is set directly because setProgress(0) reports no change when the slider
        // already sits at 0.
        pieceView.setRotation(0);
    }

    public void setPuzzleListener(OnSendPuzzleListener listener) {
        this.puzzleListener = listener;
    }

    public interface OnSendPuzzleListener {
        void onSend(int offsetX);

        void onRefresh();
    }
}
