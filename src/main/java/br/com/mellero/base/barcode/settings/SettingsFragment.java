/*
 * Settings screen for the camera reader. onCreateView finds the eight input views, fills them from
 * PreferenciasLeitor and wires the save button. On click, salva checks every field through
 * leNumero or leTamanho and writes all values in one SharedPreferences editor only if none failed.
 * It then shows a toast and pops the back stack. The view fields are shared state that
 * onCreateView must set before salva reads them.
 */
package br.com.mellero.base.barcode.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.R;

/**
 * Tela das configurações do leitor pela câmera: tamanho do retículo, verificação de tamanho do
 * código, confirmação antes de aceitar e tamanhos da câmera. Grava nas preferências padrão ao
 * salvar e volta para a tela de leitura.
 */
public class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView and read again in salva. salva runs only from the save button, so the
     * views always exist when it reads them.
     */
    private EditText larguraReticulo;
    private EditText alturaReticulo;
    private SwitchCompat verificaTamanho;
    private EditText larguraMinima;
    private SwitchCompat atrasaResultado;
    private EditText tempoConfirmacao;
    private EditText tamanhoPreview;
    private EditText tamanhoFoto;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.leitor_configuracoes_fragmento, container, false);
        larguraReticulo = v.findViewById(R.id.leitor_largura_reticulo);
        alturaReticulo = v.findViewById(R.id.leitor_altura_reticulo);
        verificaTamanho = v.findViewById(R.id.leitor_verifica_tamanho);
        larguraMinima = v.findViewById(R.id.leitor_largura_minima);
        atrasaResultado = v.findViewById(R.id.leitor_atrasa_resultado);
        tempoConfirmacao = v.findViewById(R.id.leitor_tempo_confirmacao);
        tamanhoPreview = v.findViewById(R.id.leitor_tamanho_preview);
        tamanhoFoto = v.findViewById(R.id.leitor_tamanho_foto);

        // Integers are shown as decimal text so that leNumero can parse them back on save.
        larguraReticulo.setText(String.valueOf(PreferenciasLeitor.getLarguraReticulo(getContext())));
        alturaReticulo.setText(String.valueOf(PreferenciasLeitor.getAlturaReticulo(getContext())));
        verificaTamanho.setChecked(PreferenciasLeitor.getVerificaTamanho(getContext()));
        larguraMinima.setText(String.valueOf(PreferenciasLeitor.getLarguraMinima(getContext())));
        atrasaResultado.setChecked(PreferenciasLeitor.getAtrasaResultado(getContext()));
        tempoConfirmacao.setText(String.valueOf(PreferenciasLeitor.getTempoConfirmacao(getContext())));
        // Unlike the numeric values, the two sizes are read straight from the preferences, with
        // "640x480" when nothing is stored under the key.
        tamanhoPreview.setText(PreferenciasLeitor.get(getContext()).getString(PreferenciasLeitor.TAMANHO_PREVIEW, "640x480"));
        tamanhoFoto.setText(PreferenciasLeitor.get(getContext()).getString(PreferenciasLeitor.TAMANHO_FOTO, "640x480"));

        v.findViewById(R.id.leitor_salvar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View botao) {
                // On failure salva has already marked each bad field with an error, so the screen
                // stays open for correction.
                if (salva()) {
                    Toast.makeText(getContext(), "Configurações do leitor salvas", Toast.LENGTH_SHORT).show();
                    getParentFragmentManager().popBackStack();
                }
            }
        });
        return v;
    }

    /**
     * Valida todos os campos e só grava quando nenhum tem erro.
     */
    private boolean salva() {
        // All six checks run before the combined test, so every invalid field gets its error at
        // once, not just the first. Allowed ranges: reticle width and height 10 to 100, minimum
        // width 1 to 100, confirmation time 0 to 10000.
        Integer largura = leNumero(larguraReticulo, 10, 100);
        Integer altura = leNumero(alturaReticulo, 10, 100);
        Integer minima = leNumero(larguraMinima, 1, 100);
        Integer tempo = leNumero(tempoConfirmacao, 0, 10000);
        boolean previewValido = leTamanho(tamanhoPreview);
        boolean fotoValida = leTamanho(tamanhoFoto);
        if (largura == null || altura == null || minima == null || tempo == null || !previewValido || !fotoValida) {
            return false;
        }
        // Every value goes through one editor, so either all settings are written or, if
        // validation failed above, none are.
        SharedPreferences.Editor editor = PreferenciasLeitor.get(getContext()).edit();
        editor.putInt(PreferenciasLeitor.LARGURA_RETICULO, largura);
        editor.putInt(PreferenciasLeitor.ALTURA_RETICULO, altura);
        editor.putBoolean(PreferenciasLeitor.VERIFICA_TAMANHO, verificaTamanho.isChecked());
        editor.putInt(PreferenciasLeitor.LARGURA_MINIMA, minima);
        editor.putBoolean(PreferenciasLeitor.ATRASA_RESULTADO, atrasaResultado.isChecked());
        editor.putInt(PreferenciasLeitor.TEMPO_CONFIRMACAO, tempo);
        // Sizes are stored trimmed of surrounding spaces.
        editor.putString(PreferenciasLeitor.TAMANHO_PREVIEW, tamanhoPreview.getText().toString().trim());
        editor.putString(PreferenciasLeitor.TAMANHO_FOTO, tamanhoFoto.getText().toString().trim());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no write error reaches this method.
        editor.apply();
        return true;
    }

    /**
     * Returns the field's integer when its trimmed text is 1 to 6 digits and lies within [minimo,
     * maximo]; otherwise it sets the error and returns null. The digit limit keeps parseInt from
     * overflowing, and a sign or an empty field fails the regex. Example: " 250 " with 10..100
     * parses to 250, is out of range, and shows "Informe um valor entre 10 e 100".
     */
    private Integer leNumero(EditText campo, int minimo, int maximo) {
        String texto = campo.getText().toString().trim();
        if (texto.matches("\\d{1,6}")) {
            int valor = Integer.parseInt(texto);
            if (valor >= minimo && valor <= maximo) {
                // Clears any earlier error so a corrected field loses its mark.
                campo.setError(null);
                return valor;
            }
        }
        campo.setError("Informe um valor entre " + minimo + " e " + maximo);
        return null;
    }

    /**
     * Only checks that PreferenciasLeitor.converteTamanho accepts the raw text. The parsed size is
     * discarded, and salva stores the text itself.
     */
    private boolean leTamanho(EditText campo) {
        if (PreferenciasLeitor.converteTamanho(campo.getText().toString()) == null) {
            campo.setError("Use o formato LARGURAxALTURA, ex.: 640x480");
            return false;
        }
        campo.setError(null);
        return true;
    }
}
