/*
 * Feeds lists of fake barcodes to BarcodeProcessor over a 1000 x 800 overlay, and checks the
 * WorkflowModel state and detected barcode that each pass leaves behind. Barcodes wrap a dynamic
 * proxy of BarcodeSource that answers only value, box, corners, format and type. The single test
 * depends on call order. Preferences written midway turn on the size and delay rules for every
 * later call, and the Robolectric clock is moved forward between frames of the same code.
 */
package br.com.mellero.base.barcode.barcodedetection;

import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.preference.PreferenceManager;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.camera.WorkflowModel.WorkflowState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Quais códigos dos quadros da câmera chegam à tela: só os do retículo, só chaves de NF-e no modo
 * 2, e as regras de tamanho mínimo e de confirmação das configurações do leitor.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeProcessorTest {

    /**
     * The only value the mode-2 processor is shown accepting below. It also appears in the
     * assertion on the stored raw value.
     */
    private static final String CHAVE_NFE = "43251211222333000181550010000012341000012345";

    private Application app;
    private GraphicOverlay camada;
    private WorkflowModel leitura;

    @Before
    public void preparaCamera() {
        app = RuntimeEnvironment.getApplication();
        camada = new GraphicOverlay(app, null);
        // retículo padrão (95% x 80%): de (25, 80) a (975, 720)
        camada.layout(0, 0, 1000, 800);
        leitura = new WorkflowModel();
        leitura.markCameraLive();
    }

    private static Barcode codigo(String valor, Rect caixa) {
        // Any BarcodeSource method not listed returns null. Format and value type return 0 because
        // a null returned for a primitive return type would throw when unboxed.
        return new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class[]{BarcodeSource.class}, (proxy, metodo, args) -> {
                    switch (metodo.getName()) {
                        case "getRawValue":
                        case "getDisplayValue":
                            return valor;
                        case "getBoundingBox":
                            return caixa;
                        case "getCornerPoints":
                            return new Point[0];
                        case "getFormat":
                        case "getValueType":
                            return 0;
                        default:
                            return null;
                    }
                }));
    }

    @Test
    public void aceitaSoOCodigoDoReticuloNoModoENasRegrasDoLeitor() {
        // Mode 0 takes any value, but this box ends at (20, 20), left of and above the reticle's
        // corner at (25, 80). So the state stays DETECTING and nothing is stored.
        BarcodeProcessor todos = new BarcodeProcessor(camada, 0, leitura);
        todos.trataCodigos(Collections.singletonList(codigo("7891000000014", new Rect(0, 0, 20, 20))));
        assertEquals(WorkflowState.DETECTING, leitura.getWorkflowState().getValue());
        assertNull(leitura.getDetectedBarcode().getValue());

        BarcodeProcessor chaves = new BarcodeProcessor(camada, 2, leitura);
        Barcode chave = codigo(CHAVE_NFE, new Rect(300, 300, 700, 360));
        // The first code lies inside the reticle but is not a key, so mode 2 passes over it. The
        // key is stored even though it comes second in the list.
        chaves.trataCodigos(Arrays.asList(codigo("7891000000014", new Rect(300, 300, 500, 360)), chave));
        assertEquals(WorkflowState.DETECTED, leitura.getWorkflowState().getValue());
        assertEquals(CHAVE_NFE, leitura.getDetectedBarcode().getValue().getRawValue());

        // verificação de tamanho: o código precisa de 50% da largura do retículo (475)
        leitura.getDetectedBarcode().setValue(null);
        // Uses commit rather than apply so both flags are written before the next trataCodigos
        // call reads the preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("barcode_ebsc", true).putBoolean("barcode_dlbr", true).commit();
        // This box is 200 wide, under half the 950-wide reticle (475), so the code is held at
        // CONFIRMING and not stored.
        todos.trataCodigos(Collections.singletonList(codigo("7891000000014", new Rect(400, 300, 600, 360))));
        assertEquals(WorkflowState.CONFIRMING, leitura.getWorkflowState().getValue());
        assertNull(leitura.getDetectedBarcode().getValue());

        // resultado atrasado: o mesmo código no retículo por 1500 ms
        Barcode largo = codigo("7891000000014", new Rect(200, 300, 800, 360));
        // This box is 600 wide, which passes the 475 minimum, so only the delay now holds the
        // result back.
        todos.trataCodigos(Collections.singletonList(largo));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        todos.trataCodigos(Collections.singletonList(largo));
        // 1000 ms after the first frame is still short of the 1500 ms required.
        assertEquals(WorkflowState.CONFIRMING, leitura.getWorkflowState().getValue());
        assertNull(leitura.getDetectedBarcode().getValue());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        todos.trataCodigos(Collections.singletonList(largo));
        // At 1600 ms the delay is met. The delayed path ends in SEARCHED, not the DETECTED seen in
        // mode 2.
        assertEquals(WorkflowState.SEARCHED, leitura.getWorkflowState().getValue());
        assertEquals("7891000000014", leitura.getDetectedBarcode().getValue().getRawValue());
    }
}
