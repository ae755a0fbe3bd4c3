/*
 * Shows each string of a date list as a clickable row, reports the clicked row's position to a
 * registered listener, then redraws every row. setFilterSelectionListener must be called before
 * any row is clicked, because the click handler calls the listener without a null check.
 */
package com.lanterel.acresquare.ui.home.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;

import java.util.ArrayList;

class DateWiseProgressFilterAdapter extends RecyclerView.Adapter<DateWiseProgressFilterAdapter.MyViewHolder> {

    private Context context;
    /**
     * Last clicked position, written on each click and passed on to the listener.
     */
    private int globalPosition;
    private ArrayList<String> dateArrayList;
    private FilterSelectionListener filterSelectionListener;

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        this.filterSelectionListener = filterSelectionListener;
    }


    public interface FilterSelectionListener
    {
        void onFilterSelected(int position);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView atvProgressFilterDate;

        MyViewHolder(View itemView) {
            super(itemView);

            atvProgressFilterDate = itemView.findViewById(R.id.atvProgressFilterDate);
        }

    }


    public DateWiseProgressFilterAdapter(Context context, ArrayList<String> dateArrayList) {
        this.context = context;
        this.dateArrayList = dateArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datewise_filter_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        // The holder's adapter position is read instead of pos and captured by the click handler,
        // so a click reports the position the row had when last bound.
        final int position = holder.getAdapterPosition();

        String rowDate = dateArrayList.get(position);
        holder.atvProgressFilterDate.setText(rowDate);

        holder.atvProgressFilterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                globalPosition = position;
                filterSelectionListener.onFilterSelected(globalPosition);
                // Rebinds every row, which also reattaches each click handler with a freshly
                // captured position.
                DateWiseProgressFilterAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateArrayList.size();
    }

}
