/*
 * Shows saved game configurations in a recycler list, one row per GameConfig with its name and
 * both players' times. Each row comes from MyViewHolder, which binds its views on creation. It
 * forwards row, edit and delete taps to the listener given to the constructor, finding the tapped
 * item from the holder's current layout position.
 */
package com.hd.chessclock.ui.list_game_config;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.base.BaseRecyclerViewAdapter;
import com.hd.chessclock.utils.MyTimeUtils;

import java.util.List;

public class ListGameConfigAdapter extends BaseRecyclerViewAdapter<GameConfig> {
    /**
     * Must be non-null, because every holder's taps call it without a check.
     */
    private OnGameConfigClickListener listener;

    public ListGameConfigAdapter(Context context, List<GameConfig> data, OnGameConfigClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_game_config;
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }

    public interface OnGameConfigClickListener {
        void onSelect(GameConfig gameConfig);

        void onEdit(GameConfig gameConfig);

        void onDelete(GameConfig gameConfig);
    }

    /**
     * An inner class, so its click handlers can reach the adapter's listener and getItem.
     */
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.btnEdit)
        TextView btnEdit;
        @BindView(R.id.btnDelete)
        TextView btnDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at tap time rather than captured here, because the holder is
            // reused for different items as the list scrolls.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(getItem(getLayoutPosition()));
                }
            });
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEdit(getItem(getLayoutPosition()));
                }
            });
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelete(getItem(getLayoutPosition()));
                }
            });
        }

        @Override
        public void setData(GameConfig gameConfig) {
            tvName.setText(gameConfig.getName());
            // Both players' times go through MyTimeUtils.secondsToTime and fill the
            // list_game_config_time format string, player 1 first.
            tvTime.setText(context.getResources().getString(R.string.list_game_config_time,
                    MyTimeUtils.secondsToTime(gameConfig.getPlayer1().getTime()),
                    MyTimeUtils.secondsToTime(gameConfig.getPlayer2().getTime())));
        }
    }
}
