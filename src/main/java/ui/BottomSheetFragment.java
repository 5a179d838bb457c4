package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belraren.nfccard.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The home screen's bottom sheet: a short text on how to scan a card.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet, container, false);
    }
}
