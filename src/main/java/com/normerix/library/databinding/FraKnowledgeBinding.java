/*
 * Finds the list and the warning text of the knowledge page once under the inflated root.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;

/**
 * The views of fra_knowledge.xml that the code uses.
 */
public class FraKnowledgeBinding {

    public final RecyclerView recycler;
    public final TextView tvWarn;

    /**
     * A missing id leaves that field null.
     */
    public FraKnowledgeBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        tvWarn = root.findViewById(R.id.tv_warn);
    }
}
