/*
 * Stores the chosen product code length whenever the radio selection changes. The checked id is
 * compared with the two radios given to the constructor, and 4, 5 or 6 is written to
 * digitos_codigo_produto in the private COLETOR preferences of the fragment's activity.
 */
package br.com.mellero.coletor.fragmento;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Ouvinte de seleção da quantidade de dígitos do código do produto
 */
@SuppressWarnings("FieldCanBeLocal")
class OuvinteDigitosCodigo implements RadioGroup.OnCheckedChangeListener {

    private final MenuFragmento menuFragmento;
    private final RadioButton radio4, radio5;

    OuvinteDigitosCodigo(final MenuFragmento menuFragmento, final RadioButton radio4, final RadioButton radio5) {
        this.menuFragmento = menuFragmento;
        this.radio4 = radio4;
        this.radio5 = radio5;
    }


    @Override
    @SuppressLint("RtlHardcoded,CommitPrefEdits")
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than radio4 or radio5 stores 6, including a third radio or -1 when the
        // selection is cleared.
        if (i == radio4.getId()) {
            SharedPreferences.Editor editor = menuFragmento.getActivity().getSharedPreferences("COLETOR", Context.MODE_PRIVATE).edit();
            editor.putInt("digitos_codigo_produto", 4);
            // commit writes synchronously, so the value is saved before the callback returns.
            editor.commit();
        } else if (i == radio5.getId()) {
            SharedPreferences.Editor editor = menuFragmento.getActivity().getSharedPreferences("COLETOR", Context.MODE_PRIVATE).edit();
            editor.putInt("digitos_codigo_produto", 5);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = menuFragmento.getActivity().getSharedPreferences("COLETOR", Context.MODE_PRIVATE).edit();
            editor.putInt("digitos_codigo_produto", 6);
            editor.commit();
        }
    }
}
