/*
 * Wraps a DecoratedBarcodeView so an Activity can scan codes continuously and hand each accepted
 * read to a Callable. inicializaLeitorCodigoBarras builds the decode callback, limits the decoder
 * to certain formats, starts continuous decoding and the camera, and wires the menu item and flash
 * button. Reads are filtered by an optional required length, by access-key validity when that
 * length is 44, and by a two-second repeat guard. The callback, the menu listener and the
 * pause/resume methods share lastText, tempoLeituraCodigoBarras and the ligarLanterna torch flag.
 */
package br.com.mellero.coletor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import br.com.mellero.base.util.Callable;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.nfe.parametro.UF;
import br.com.mellero.nfe.util.XmlUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class LeitorCodigoBarrasColetorServico {

    private BeepManager beepManager;
    /**
     * Text of the last accepted read, paired with tempoLeituraCodigoBarras so the same code is
     * ignored when it repeats within 2000 ms.
     */
    private String lastText;

    private Callable callable;
    private Activity activity;
    private DecoratedBarcodeView barcodeView;
    private BarcodeCallback callback;
    private MenuItem btnLeitor;
    private View btnFlash;
    private Boolean atualizarStatusLeitura;
    /**
     * Required code length; null disables length filtering, and 44 also switches on access-key
     * validation and the wider format list.
     */
    private Integer numeroCaracteres;

    private long tempoLeituraCodigoBarras;

    private Boolean codigoLido = false;
    /**
     * Remembers whether the user switched the torch on, so resuming can restore it; pausing clears
     * it.
     */
    private Boolean ligarLanterna = false;

    public LeitorCodigoBarrasColetorServico(Activity activity, Callable callable, MenuItem btnLeitor,
                                            DecoratedBarcodeView barcodeView, View btnFlash,
                                            Boolean atualizarStatusLeitura) {

        this(activity, callable, btnLeitor, barcodeView, btnFlash, atualizarStatusLeitura, null);
    }



    public LeitorCodigoBarrasColetorServico(Activity activity, Callable callable, MenuItem btnLeitor,
                                            DecoratedBarcodeView barcodeView, View btnFlash,
                                            Boolean atualizarStatusLeitura, Integer numeroCaracteres) {

        this.callable = callable;
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.btnFlash = btnFlash;
        this.btnLeitor = btnLeitor;
        this.atualizarStatusLeitura = atualizarStatusLeitura;
        this.numeroCaracteres = numeroCaracteres;
    }

    public void inicializaLeitorCodigoBarras() {

        this.inicializaLeitorCodigoBarras(true);
    }

    public void inicializaLeitorCodigoBarras(Boolean esconderTeclado) {

        final TextView textView = ((barcodeView.findViewById(R.id.zxing_status_view)));
        textView.setTextAppearance(activity, android.R.style.TextAppearance_Material_Title);

        textView.setTextColor(activity.getResources().getColor(R.color.white));

        barcodeView.setStatusText("");

        callback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {

                String codigoLido = result.getText();

                //Se a quantidade não é a mesma do definido, ou se é uma chave de acesso inválida, retorna
                if (numeroCaracteres != null &&
                        (codigoLido.length() != numeroCaracteres || (numeroCaracteres.equals(44) && !chaveAcessoValida(codigoLido)))) {

                    return;
                }

                // Faço a checagem para não efetuar duas vezes leitura do mesmo código por exemplo
                if (codigoLido.equals(lastText) && (new Date().getTime() < tempoLeituraCodigoBarras + 2000)) {
                    String s = "Produto " + codigoLido + " recém lido";
                    return; // Leu o mesmo código, retorna
                }

                if (result.getText() == null) {
                    return;
                }

                // The result here is only logged, and exceptions are caught so that short or
                // non-numeric codes, which make substring or number parsing throw, still reach the
                // callable.
                try {

                    Log.i("BAR_CODE", codigoLido);
                    validaChaveAcesso(codigoLido);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The time and text are recorded only for accepted reads, so rejected reads never
                // extend the repeat window.
                tempoLeituraCodigoBarras = new Date().getTime();

                lastText = codigoLido;

                if (atualizarStatusLeitura) {

                    String statusText = "Produto " + codigoLido + " recém lido";

                    if (!barcodeView.getStatusView().getText().equals(statusText)) {

                        barcodeView.setStatusText("Código: " + codigoLido);
                    }
                }

                // beepManager is created further down in inicializaLeitorCodigoBarras, so this
                // feedback depends on that method having run to its end.
                beepManager.playBeepSoundAndVibrate();

                // The caller receives the full BarcodeResult, not just the text.
                callable.call(result);
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        };

        Collection<BarcodeFormat> tipoInicia;

        // Only the 44-length mode also accepts CODE_39 and EAN formats; every other mode decodes
        // CODE_128 only.
        if (numeroCaracteres != null && numeroCaracteres == 44) {

            tipoInicia = Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13);

        } else {

            tipoInicia = Arrays.asList(BarcodeFormat.CODE_128);
        }

        // The decoder factory has to be in place before decoding starts below.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(tipoInicia));

        barcodeView.initializeFromIntent(activity.getIntent());
        barcodeView.decodeContinuous(callback);

        // Starts the camera right away, which also restores the torch if the view is visible and
        // the flag is set.
        retornaLeituraCodigoBarras(esconderTeclado);

        beepManager = new BeepManager(activity);

        btnLeitor.setOnMenuItemClickListener(new ListenerCodigoBarras());

        // The button flips ligarLanterna and applies the new state to the torch directly.
        btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ligarLanterna) {
                    ligarLanterna = false;
                    barcodeView.setTorchOff();
                } else {
                    ligarLanterna = true;
                    barcodeView.setTorchOn();
                }
            }
        });
    }

    public void retornaLeituraCodigoBarras() {

        retornaLeituraCodigoBarras(true);
    }

    public void retornaLeituraCodigoBarras(Boolean esconderTeclado) {

        barcodeView.resume();

        // The torch comes back on only when the scanner is visible and the user had switched it
        // on, so a hidden scanner never lights it.
        if (barcodeView.getVisibility() == View.VISIBLE && ligarLanterna) {
            barcodeView.setTorchOn();
        }

        if (esconderTeclado) {
            br.com.mellero.base.util.Util.escondeTeclado(activity);
        }
    }

    public void pausaLeituraCodigoBarras() {

        barcodeView.pause();
        // The flag is cleared, so the next resume starts with the torch off and the user must
        // switch it on again.
        this.ligarLanterna = false;
        barcodeView.setTorchOff();
    }

    private boolean hasFlash() {

        return activity.getApplicationContext().
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Clearing lastText lets the same code be accepted again at once, without waiting out the 2000
     * ms window.
     */
    public void resetaLastText() {

        this.lastText = null;
    }

    /**
     * Only NumberFormatException is mapped to false. The callback calls this only after checking
     * that the length is 44, so the substring indices are always in range there.
     */
    private boolean chaveAcessoValida(String chaveAcesso) {

        try {
            return validaChaveAcesso(chaveAcesso);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Positions read from the key: 0–2 state code, 2–4 two-digit year, 4–6 month, 6–20 CNPJ, 20–22
     * model, 33–34 emission type, and 43 as the check digit computed from the first 43 characters.
     * Every check is evaluated and logged before the results are combined.
     */
    private boolean validaChaveAcesso(String chaveAcesso) {

        // 01 Valida UF
        String uf = UF.getSigla(chaveAcesso.substring(0, 2));
        Boolean ufValida = uf != null;
        Log.i("CHAVE UF", ufValida + ": " + uf);

        // 02 Valida Ano (Apenas 2 últimos digitos)
        Integer ano = Calendar.getInstance().get(Calendar.YEAR) - 2000;
        Integer anoNota = Integer.valueOf(chaveAcesso.substring(2, 4));
        // The current year minus 2000 gives a two-digit value, and a key year above it fails.
        Boolean anoValido = anoNota <= ano;
        Log.i("CHAVE ANO", anoValido + ": " + ano);

        // 03 Valida Mês
        Integer mes = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Integer mesNota = Integer.valueOf(chaveAcesso.substring(4, 6));
        // When the key year is the current year, the month must be between 1 and the current
        // month; for example, month 04 fails while the current month is 3. Any earlier year allows
        // 1 to 12.
        Boolean mesValido = anoNota.equals(ano) ? mesNota > 0 && mesNota <= mes : mesNota > 0 && mesNota <= 12;
        Log.i("CHAVE MES", mesValido + ": " + mes + "/" + mesNota);

        // 04 Valida CNPJ
        String cnpj = chaveAcesso.substring(6, 20);
        Boolean cnpjValido = Conversor.validaCnpj(cnpj);
        Log.i("CHAVE CNPJ", cnpjValido + ": " + cnpj);

        // 05 Valida Modelo
        String modelo = chaveAcesso.substring(20, 22);
        Boolean modeloValido = modelo.equals("55") || modelo.equals("65");
        Log.i("CHAVE MODELO", modeloValido + ": " + modelo);

        // 06 Valida Emissão
        Integer tipoEmissao = Integer.valueOf(chaveAcesso.substring(33, 34));
        // Only emission types 1 through 7 pass.
        Boolean tipoEmissaoValida = tipoEmissao >= 1 && tipoEmissao <= 7;
        Log.i("CHAVE EMISSAO", tipoEmissaoValida + ": " + tipoEmissao);

        // 07 Valida Digito Verificador
        String digitoVerificador = XmlUtil.gerarCodigoVerificador(chaveAcesso.substring(0, 43));
        Boolean digitoVerificadorValido = digitoVerificador.equals(chaveAcesso.substring(43));
        Log.i("CHAVE DIGITO", digitoVerificadorValido + ": " + chaveAcesso.substring(43) + "/" + digitoVerificador);

        return ufValida && anoValido && mesValido && cnpjValido && modeloValido && tipoEmissaoValida && digitoVerificadorValido;
    }

    /**
     * Toggles the scanner from the menu item: a hidden view is resumed and shown, and a visible
     * one is paused and hidden. The flash button is shown or hidden alongside it only when the
     * device reports a camera flash.
     */
    public class ListenerCodigoBarras implements MenuItem.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            if (barcodeView.getVisibility() == View.GONE) {

                retornaLeituraCodigoBarras();

                if (hasFlash()) {

                    btnFlash.setVisibility(View.VISIBLE);
                }

                barcodeView.setVisibility(View.VISIBLE);

            } else {

                pausaLeituraCodigoBarras();

                if (hasFlash()) {

                    btnFlash.setVisibility(View.GONE);
                }

                barcodeView.setVisibility(View.GONE);
            }

            // Returning true marks the menu click as handled.
            return true;
        }
    }
}
