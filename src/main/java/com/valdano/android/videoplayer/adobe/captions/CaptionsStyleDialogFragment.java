/*
 * Shows a dialog of eight spinners for editing a caption TextFormat and returns the result when OK
 * is pressed. newInstance copies a starting format into the arguments Bundle as strings and ints.
 * onCreateDialog fills each spinner from an adapter listing every constant of one TextFormat enum,
 * or a fixed opacity list, and preselects the argument values on first creation. On OK, each
 * selected position is mapped back to a value to build a new TextFormat, which goes to the parent
 * fragment or else the activity, whichever implements CaptionsStyleDialogListener. Display text
 * and enum values are converted by valueToText and textToValue, so every adapter lookup depends on
 * those two staying inverse.
 */
package com.valdano.android.videoplayer.adobe.captions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.adobe.mediacore.TextFormat;
import com.adobe.mediacore.TextFormatBuilder;
import com.valdano.android.videoplayer.adobe.R;

import java.util.Locale;

/**
 * Dialog that displays a caption style selection to the user.
 */
public class CaptionsStyleDialogFragment extends DialogFragment {
    /**
     * newInstance writes these argument keys and onCreateDialog reads them, so both sides must use
     * the same constants.
     */
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_FONT_FAMILY = "font_family";
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_TEXT_OPACITY = "text_opacity";
    private static final String KEY_EDGE_TYPE = "edge_type";
    private static final String KEY_EDGE_COLOR = "edge_color";
    private static final String KEY_BACKGROUND_COLOR = "background_color";
    private static final String KEY_BACKGROUND_OPACITY = "background_opacity";

    /**
     * Assigned in onCreateDialog and read again by the OK listener, so each adapter must be the
     * one attached to the matching spinner below.
     */
    private SizeAdapter textSizeAdapter;
    private FontAdapter fontFamilyAdapter;
    private ColorAdapter textColorAdapter;
    private OpacityAdapter textOpacityAdapter;
    private FontEdgeAdapter edgeTypeAdapter;
    private ColorAdapter edgeColorAdapter;
    private ColorAdapter backgroundColorAdapter;
    private OpacityAdapter backgroundOpacityAdapter;

    private Spinner textSizeSpinner;
    private Spinner fontFamilySpinner;
    private Spinner textColorSpinner;
    private Spinner textOpacitySpinner;
    private Spinner edgeTypeSpinner;
    private Spinner edgeColorSpinner;
    private Spinner backgroundColorSpinner;
    private Spinner backgroundOpacitySpinner;

    public CaptionsStyleDialogFragment() {
    }

    /**
     * Create a new instance of this Fragment.
     *
     * @param currentTextFormat The text format that is currently applied
     * @return a new instance of CaptionsStyleDialogFragment.
     */
    public static CaptionsStyleDialogFragment newInstance(TextFormat currentTextFormat) {
        CaptionsStyleDialogFragment fragment = new CaptionsStyleDialogFragment();
        Bundle args = new Bundle();
        // With a null format the Bundle stays empty, so onCreateDialog reads null strings, which
        // each adapter turns into its enum's DEFAULT, and 0 for both opacities, which
        // OpacityAdapter shows as Default.
        if (currentTextFormat != null) {
            args.putString(KEY_TEXT_SIZE, currentTextFormat.getSize().getValue());
            args.putString(KEY_FONT_FAMILY, currentTextFormat.getFont().getValue());
            args.putString(KEY_TEXT_COLOR, currentTextFormat.getFontColor().getValue());
            args.putString(KEY_EDGE_TYPE, currentTextFormat.getFontEdge().getValue());
            args.putString(KEY_EDGE_COLOR, currentTextFormat.getEdgeColor().getValue());
            args.putString(KEY_BACKGROUND_COLOR, currentTextFormat.getBackgroundColor().getValue());
            args.putInt(KEY_TEXT_OPACITY, currentTextFormat.getFontOpacity());
            args.putInt(KEY_BACKGROUND_OPACITY, currentTextFormat.getBackgroundOpacity());
        }
        // Fragment arguments are kept when the system recreates the fragment, so the starting
        // format survives configuration changes.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate the custom view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_captions_style, null);

        // Setup the spinners and adapters
        textSizeSpinner = (Spinner) view.findViewById(R.id.text_size);
        textSizeAdapter = new SizeAdapter(getContext());
        textSizeSpinner.setAdapter(textSizeAdapter);

        fontFamilySpinner = (Spinner) view.findViewById(R.id.font_family);
        fontFamilyAdapter = new FontAdapter(getContext());
        fontFamilySpinner.setAdapter(fontFamilyAdapter);

        textColorSpinner = (Spinner) view.findViewById(R.id.text_color);
        textColorAdapter = new ColorAdapter(getContext());
        textColorSpinner.setAdapter(textColorAdapter);

        edgeTypeSpinner = (Spinner) view.findViewById(R.id.edge_type);
        edgeTypeAdapter = new FontEdgeAdapter(getContext());
        edgeTypeSpinner.setAdapter(edgeTypeAdapter);

        edgeColorSpinner = (Spinner) view.findViewById(R.id.edge_color);
        edgeColorAdapter = new ColorAdapter(getContext());
        edgeColorSpinner.setAdapter(edgeColorAdapter);

        backgroundColorSpinner = (Spinner) view.findViewById(R.id.background_color);
        backgroundColorAdapter = new ColorAdapter(getContext());
        backgroundColorSpinner.setAdapter(backgroundColorAdapter);

        textOpacitySpinner = (Spinner) view.findViewById(R.id.text_opacity);
        textOpacityAdapter = new OpacityAdapter(getContext());
        textOpacitySpinner.setAdapter(textOpacityAdapter);

        backgroundOpacitySpinner = (Spinner) view.findViewById(R.id.background_opacity);
        backgroundOpacityAdapter = new OpacityAdapter(getContext());
        backgroundOpacitySpinner.setAdapter(backgroundOpacityAdapter);

        // Setup the current selection for each spinner
        Bundle arguments = getArguments();
        // Selections are applied only on first creation; when savedInstanceState is non-null the
        // dialog is being recreated, and reapplying the arguments would overwrite the state the
        // spinners restore.
        if (arguments != null && savedInstanceState == null) {
            textSizeSpinner.setSelection(textSizeAdapter.getValuePosition(arguments.getString(KEY_TEXT_SIZE)));
            fontFamilySpinner.setSelection(fontFamilyAdapter.getValuePosition(arguments.getString(KEY_FONT_FAMILY)));
            textColorSpinner.setSelection(textColorAdapter.getValuePosition(arguments.getString(KEY_TEXT_COLOR)));
            edgeTypeSpinner.setSelection(edgeTypeAdapter.getValuePosition(arguments.getString(KEY_EDGE_TYPE)));
            edgeColorSpinner.setSelection(edgeColorAdapter.getValuePosition(arguments.getString(KEY_EDGE_COLOR)));
            backgroundColorSpinner.setSelection(backgroundColorAdapter.getValuePosition(arguments.getString(KEY_BACKGROUND_COLOR)));
            // Bundle.getInt returns 0 for a missing key, and opacityToText maps 0 to the same
            // Default entry as -1.
            textOpacitySpinner.setSelection(textOpacityAdapter.getOpacityPosition(arguments.getInt(KEY_TEXT_OPACITY)));
            backgroundOpacitySpinner.setSelection(backgroundOpacityAdapter.getOpacityPosition(arguments.getInt(KEY_BACKGROUND_OPACITY)));
        }

        return new AlertDialog.Builder(getContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each selected position is turned back into a value through the adapter
                        // that filled that spinner, via its display text, so the adapters' list
                        // order does not have to match anything else.
                        TextFormat textFormat = (new TextFormatBuilder())
                                .setSize(textSizeAdapter.getSize(textSizeSpinner.getSelectedItemPosition()))
                                .setFont(fontFamilyAdapter.getFont(fontFamilySpinner.getSelectedItemPosition()))
                                .setFontColor(textColorAdapter.getColor(textColorSpinner.getSelectedItemPosition()))
                                .setFontEdge(edgeTypeAdapter.getFontEdge(edgeTypeSpinner.getSelectedItemPosition()))
                                .setEdgeColor(edgeColorAdapter.getColor(edgeColorSpinner.getSelectedItemPosition()))
                                .setBackgroundColor(backgroundColorAdapter.getColor(backgroundColorSpinner.getSelectedItemPosition()))
                                .setFontOpacity(textOpacityAdapter.getOpacity(textOpacitySpinner.getSelectedItemPosition()))
                                .setBackgroundOpacity(backgroundOpacityAdapter.getOpacity(backgroundOpacitySpinner.getSelectedItemPosition()))
                                .toTextFormat();

                        // Dismiss this DialogFragment
                        dismiss();

                        // Inform the listener about the selection
                        if (getParentFragment() instanceof CaptionsStyleDialogListener) {
                            ((CaptionsStyleDialogListener) getParentFragment()).onOkClick(textFormat);
                        } else if (getActivity() instanceof CaptionsStyleDialogListener) {
                            ((CaptionsStyleDialogListener) getActivity()).onOkClick(textFormat);
                        } else {
                            // The parent fragment is checked before the activity, so a dialog
                            // shown from a fragment reports there even if the activity also
                            // implements the listener; if neither does, the click throws after the
                            // dialog has already been dismissed.
                            throw new IllegalStateException("Parent fragment or activity must implement CaptionsStyleDialogListener.");
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }

    /**
     * Turns an enum value into display text: underscores become spaces and the first character is
     * upper-cased, so "ab_cd" becomes "Ab cd". A string of length one or less is returned
     * unchanged.
     */
    private static String valueToText(String value) {
        String text = value.replace('_', ' ');
        return (text.length() > 1 ? (Character.toUpperCase(text.charAt(0)) + text.substring(1)) : text);
    }

    /**
     * Reverses valueToText into a constant name: "Ab cd" becomes "AB_CD". Locale.US keeps the
     * upper-casing the same on every device language.
     */
    private static String textToValue(String text) {
        return text.replace(' ', '_').toUpperCase(Locale.US);
    }

    /**
     * Interface that must be implemented by the parent Fragment or Activity to receive caption style selections.
     */
    public interface CaptionsStyleDialogListener {
        /**
         * Notifies the listener that the caption style ok button was clicked.
         *
         * @param textFormat The text format selected.
         */
        void onOkClick(TextFormat textFormat);
    }

    /**
     * Lists every TextFormat.Size in values() order as display text; getSize and getValuePosition
     * convert between positions and values only through that text.
     */
    private static class SizeAdapter extends ArrayAdapter<String> {
        SizeAdapter(@NonNull Context context) {
            super(context, R.layout.item_spinner_dropdown);

            for (TextFormat.Size item : TextFormat.Size.values()) {
                add(valueToText(item.getValue()));
            }
        }

        /**
         * The item text is converted back with textToValue, and valueOf throws
         * IllegalArgumentException if the result names no constant.
         */
        TextFormat.Size getSize(int position) {
            return TextFormat.Size.valueOf(textToValue(getItem(position)));
        }

        /**
         * A null value, from an absent argument, selects the DEFAULT entry.
         */
        int getValuePosition(String value) {
            if (value == null) {
                value = TextFormat.Size.DEFAULT.getValue();
            }
            // ArrayAdapter.getPosition returns -1 when the converted text is not in the list.
            return getPosition(valueToText(value));
        }
    }

    /**
     * Same scheme as SizeAdapter, listing every TextFormat.Font constant.
     */
    private static class FontAdapter extends ArrayAdapter<String> {
        FontAdapter(@NonNull Context context) {
            super(context, R.layout.item_spinner_dropdown);

            for (TextFormat.Font item : TextFormat.Font.values()) {
                add(valueToText(item.getValue()));
            }
        }

        TextFormat.Font getFont(int position) {
            return TextFormat.Font.valueOf(textToValue(getItem(position)));
        }

        int getValuePosition(String value) {
            if (value == null) {
                value = TextFormat.Font.DEFAULT.getValue();
            }
            return getPosition(valueToText(value));
        }
    }

    /**
     * Same scheme as SizeAdapter for TextFormat.Color; one class serves the text, edge and
     * background color spinners, each with its own instance.
     */
    private static class ColorAdapter extends ArrayAdapter<String> {
        ColorAdapter(@NonNull Context context) {
            super(context, R.layout.item_spinner_dropdown);

            for (TextFormat.Color item : TextFormat.Color.values()) {
                add(valueToText(item.getValue()));
            }
        }

        TextFormat.Color getColor(int position) {
            return TextFormat.Color.valueOf(textToValue(getItem(position)));
        }

        int getValuePosition(String value) {
            if (value == null) {
                value = TextFormat.Color.DEFAULT.getValue();
            }
            return getPosition(valueToText(value));
        }
    }

    /**
     * Same scheme as SizeAdapter, listing every TextFormat.FontEdge constant.
     */
    private static class FontEdgeAdapter extends ArrayAdapter<String> {
        FontEdgeAdapter(@NonNull Context context) {
            super(context, R.layout.item_spinner_dropdown);

            for (TextFormat.FontEdge item : TextFormat.FontEdge.values()) {
                add(valueToText(item.getValue()));
            }
        }

        TextFormat.FontEdge getFontEdge(int position) {
            return TextFormat.FontEdge.valueOf(textToValue(getItem(position)));
        }

        int getValuePosition(String value) {
            if (value == null) {
                value = TextFormat.FontEdge.DEFAULT.getValue();
            }
            return getPosition(valueToText(value));
        }
    }

    /**
     * Offers a fixed set of opacity percentages instead of enum constants, converting between ints
     * and display text with opacityToText and textToOpacity.
     */
    private static class OpacityAdapter extends ArrayAdapter<String> {
        /**
         * The first entry, -1, is displayed as Default; textToOpacity maps that entry back to -1,
         * the same value the preferences code uses when nothing is stored.
         */
        private static final int[] OPACITY_VALUES = new int[]{
                -1, // -1 represents default value
                25,
                50,
                75,
                100,
        };

        private static final String DEFAULT_TEXT = "Default";

        OpacityAdapter(@NonNull Context context) {
            super(context, R.layout.item_spinner_dropdown);

            for (int item : OPACITY_VALUES) {
                add(opacityToText(item));
            }
        }

        int getOpacity(int position) {
            return textToOpacity(getItem(position));
        }

        /**
         * Only 0, -1 and the percentages listed here have an entry: 50 becomes "50%" and is found,
         * while 30 becomes "30%", which matches nothing, so getPosition returns -1.
         */
        int getOpacityPosition(int value) {
            return getPosition(opacityToText(value));
        }

        static String opacityToText(int value) {
            // 0 and -1 are both shown as the default entry
            if (value != 0 && value != -1) {
                // For example, 75 is formatted as "75%", because "%%" prints a literal percent
                // sign.
                return String.format(Locale.US, "%d%%", value);
            } else {
                return DEFAULT_TEXT;
            }
        }

        /**
         * The Default text, null, or text that does not parse all give -1; "75%" has its percent
         * sign removed and parses to 75.
         */
        static int textToOpacity(String text) {
            int opacity = -1;
            if (text != null && !DEFAULT_TEXT.equals(text)) {
                try {
                    opacity = Integer.parseInt(text.replace("%", ""));
                } catch (NumberFormatException ignored) {
                }
            }
            return opacity;
        }
    }
}
