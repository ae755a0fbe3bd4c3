/*
 * Shows a searchable list of languages in a RecyclerView, each row with a name, an optional native
 * name and a radio button that is checked when the row's language code equals existingLanguage.
 * The filter from getFilter builds a subset of languageList matched on name and swaps it into
 * languageListFiltered, which every bind, count and click reads by position. A click on the row or
 * on its radio button records the new code, reports the language to the listener and rebinds all
 * rows so only one button stays checked.
 */
package com.lanterel.acresquare.ui.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.models.LanguageMaster;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.LanguageSelectionViewHolder> implements Filterable {

    /**
     * Full list as passed in; the filter always searches this list, never the filtered subset.
     */
    private List<LanguageMaster> languageList;
    /**
     * What the rows show; it starts as the same list object as languageList and is replaced, not
     * edited, by each filter result.
     */
    private List<LanguageMaster> languageListFiltered;
    /**
     * Code of the selected language, or null when none is selected; it decides which radio button
     * is checked.
     */
    private String existingLanguage;

    private LanguageSelectionAdapterListener listener;

    public interface LanguageSelectionAdapterListener
    {
        public void onLanguageSelected(LanguageMaster languageMaster);

    }

    public LanguageSelectionAdapter(List<LanguageMaster> languageList, String existingLanguage, LanguageSelectionAdapterListener listener)
    {
        this.languageList = languageList;
        this.languageListFiltered = languageList;
        this.existingLanguage = existingLanguage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);

        return new LanguageSelectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageSelectionViewHolder holder, int position) {

        LanguageMaster language = languageListFiltered.get(position);
        holder.name.setText(language.getLanguageName());

        if(language.getLanguageNativeName()!=null){
            holder.nativeName.setText(language.getLanguageNativeName());
        }

        // Every row is set explicitly either way, since a recycled holder keeps the checked state
        // of the row it showed before.
        if(language.getLanguageCode().equals(existingLanguage))
        {
            holder.rbLanguage.setChecked(true);
        }
        else {
            holder.rbLanguage.setChecked(false);
        }


    }

    @Override
    public int getItemCount() {
        return languageListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs off the main thread; languageListFiltered is only assigned in
                // publishResults, so the list the UI reads changes together with notifyDataSetChanged.
                String charString = charSequence.toString();
                List<LanguageMaster> result;

                // An empty query restores the whole list rather than giving an empty one.
                if (charString.isEmpty()) {
                    result = languageList;
                }
                else {
                    List<LanguageMaster> filteredList = new ArrayList<>();
                    for (LanguageMaster language : languageList) {

                        // case-insensitive match on the language name
                        if (language.getLanguageName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(language);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                languageListFiltered = (List<LanguageMaster>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class LanguageSelectionViewHolder extends RecyclerView.ViewHolder
    {
        TextView name;
        TextView nativeName;
        RadioButton rbLanguage;

        public LanguageSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.languageName);
            nativeName = itemView.findViewById(R.id.languageNativeName);
            rbLanguage = itemView.findViewById(R.id.rbLanguage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    languageSelectionListener();
                }
            });


            // The radio button takes its own clicks, so it needs the same handler as the row for a
            // tap on it to select the language.
            rbLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    languageSelectionListener();
                }
            });

        }

        private void languageSelectionListener(){
            // Ignores clicks on a holder that is no longer bound to a row, for example while the
            // list is being refreshed.
            if(getAdapterPosition()==RecyclerView.NO_POSITION) return;
            // Reports only a change: clicking the language that is already selected does nothing,
            // while the first pick made when existingLanguage is null always goes through.
            if(existingLanguage==null){
                existingLanguage = languageListFiltered.get(getAdapterPosition()).getLanguageCode();
                listener.onLanguageSelected(languageListFiltered.get(getAdapterPosition()));
                // Rebinding every row unchecks the old radio button and checks the new one.
                notifyDataSetChanged();
            }else if(!existingLanguage.equals(languageListFiltered.get(getAdapterPosition()).getLanguageCode())) {
                existingLanguage = languageListFiltered.get(getAdapterPosition()).getLanguageCode();
                listener.onLanguageSelected(languageListFiltered.get(getAdapterPosition()));
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Only stores the code; rows already on screen show it when they are next bound.
     */
    public void setExistingLanguage(String code){
        existingLanguage = code;
    }
}
