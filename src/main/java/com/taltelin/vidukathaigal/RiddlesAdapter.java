/*
 * Shows a list of riddle entities as RecyclerView rows with the question text, and keeps each
 * row's option layout hidden except in the row at mSelectedPosition. A tap on a row body selects
 * that row and rebinds every row, or toggles the layout if the row is already selected. The share
 * icon passes the riddle text to Utils for sharing. The answer icon opens RiddleDetailActivity and
 * uses the static counters in Utils to decide whether the detail screen gets a show_ad flag. No
 * rows appear until setData supplies a list.
 */
package com.taltelin.vidukathaigal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class RiddlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve strings, start the share chooser and launch the detail screen.
     */
    private final Activity mActivity;

    /**
     * Null until setData runs, and getItemCount reports zero rows while it stays null.
     */
    private List<RiddleEntity> mRiddleEntities;

    /**
     * -1 matches no row because positions start at 0, so at first every option layout stays
     * hidden.
     */
    private int mSelectedPosition = -1;

    private LinearLayout mPreviousLayout;

    /**
     * RiddlesAdapter Constructor
     *
     * @param activity main activity reference needed to launch activities
     */
    public RiddlesAdapter(Activity activity, boolean isNeedToLaunchDetail) {
        this.mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.riddles_list_row_inflate_view, parent, false);
        return new RiddlesListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final RiddlesListViewHolder holder = (RiddlesListViewHolder) viewHolder;

        final RiddleEntity riddleEntity = mRiddleEntities.get(position);
        holder.questionTextView.setText(riddleEntity.getMessage());

        // Holders are recycled, so the layout is reset to GONE first. Without this, a holder last
        // bound to the selected row would keep showing its options.
        holder.optionLayout.setVisibility(View.GONE);
        if (position == mSelectedPosition) {
            holder.optionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mRiddleEntities != null ? mRiddleEntities.size() : 0;
    }

    /**
     * Set data to RiddlesAdapter
     *
     * @param riddleList List of riddles
     */
    public void setData(List<RiddleEntity> riddleList) {
        // A null list is ignored and the current data stays in place. A non-null list is held by
        // reference, and every row is rebound.
        if (null != riddleList) {
            mRiddleEntities = riddleList;
            notifyDataSetChanged();
        }
    }

    class RiddlesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView questionTextView;
        private ImageView shareIcon;
        private ImageView answerIcon;
        private LinearLayout optionLayout;

        public RiddlesListViewHolder(View itemView) {
            super(itemView);

            // The row and both icons share this listener, so onClick tells them apart by view id.
            itemView.setOnClickListener(this);

            questionTextView = itemView.findViewById(R.id.question_text_view);
            shareIcon = itemView.findViewById(R.id.share_icon);
            answerIcon = itemView.findViewById(R.id.answer_icon);
            optionLayout = itemView.findViewById(R.id.option_layout);

            shareIcon.setOnClickListener(this);
            answerIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getLayoutPosition();
            if (v.getId() == R.id.share_icon) { // share icon clicked
                Utils.openShareOption(mActivity, mActivity.getString(R.string.guess_riddle) + mRiddleEntities.get(pos).getMessage());
            } else if (v.getId() == R.id.answer_icon) { // answer icon clicked
                Intent intent = new Intent(mActivity, RiddleDetailActivity.class);
                intent.putExtra("riddle_obj", mRiddleEntities.get(pos));
                // show an ad every AdInterval detail openings
                if (Utils.AdCounter % Utils.AdInterval == 0) {
                    intent.putExtra("show_ad", true);
                }
                Utils.AdCounter++;
                mActivity.startActivity(intent);
            } else { // entire row clicked
                // Tapping the selected row again toggles its layout directly on the tapped view,
                // without rebinding any rows.
                if (mSelectedPosition == pos) { // if we clicked a currently selected item
                    View optionLayout = v.findViewById(R.id.option_layout);
                    if (optionLayout.getVisibility() == View.VISIBLE) {
                        optionLayout.setVisibility(View.GONE);
                    } else {
                        optionLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rebinding every row lets onBindViewHolder hide the old row's layout and show
                    // the new one's.
                    mSelectedPosition = pos;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Makes the view visible, then moves it up from one view height below its place over 500 ms.
     * setFillAfter keeps the final position.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // Visibility is left unchanged. With setFillAfter, the view stays drawn one height lower
        // after the 500 ms animation.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}
