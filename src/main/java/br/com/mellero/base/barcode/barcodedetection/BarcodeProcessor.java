/*
 * Runs each NV21 camera frame through a lazily built ML Kit scanner whose formats depend on the
 * mode, then picks the first usable code whose box, mapped to screen coordinates, has its center
 * inside the overlay reticle. That choice drives the shared WorkflowModel: no code gives
 * DETECTING, a code that is too narrow or not yet confirmed gives CONFIRMING, and an accepted code
 * sets DETECTED or SEARCHED and then publishes the barcode. codigoEmConfirmacao and
 * inicioConfirmacao carry the confirmation timer from frame to frame. stop closes the scanner, and
 * the next processa builds a new one.
 */
package br.com.mellero.base.barcode.barcodedetection;

import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.camera.WorkflowModel.WorkflowState;
import br.com.mellero.base.barcode.settings.PreferenciasLeitor;

/**
 * Lê os códigos de barras dos quadros da câmera (ML Kit) e publica no WorkflowModel o código
 * aceito dentro do retículo. Modo 0: todos os formatos; 1: só EAN-13 e EAN-8; 2: chaves de
 * acesso de NF-e (CODE-128 com 44 dígitos).
 */
public class BarcodeProcessor {

    private static final String TAG = "BarcodeProcessor";
    private static final int MODO_EAN = 1;
    private static final int MODO_CHAVE_NFE = 2;

    private final GraphicOverlay graphicOverlay;
    private final int modo;
    private final WorkflowModel workflowModel;
    private final Context contexto;
    private BarcodeScanner leitor;
    /**
     * Raw value being timed for a delayed result; null makes the next sighting start the timer
     * again.
     */
    private String codigoEmConfirmacao;
    /**
     * elapsedRealtime when codigoEmConfirmacao was first seen in the current run of frames.
     */
    private long inicioConfirmacao;

    public BarcodeProcessor(GraphicOverlay graphicOverlay, int modo, WorkflowModel workflowModel) {
        this.graphicOverlay = graphicOverlay;
        this.modo = modo;
        this.workflowModel = workflowModel;
        this.contexto = graphicOverlay.getContext();
    }

    /**
     * Lê um quadro NV21; aoTerminar é chamado (na thread principal) quando a leitura acaba, com ou
     * sem sucesso.
     */
    public void processa(byte[] nv21, int largura, int altura, int rotacao, final Runnable aoTerminar) {
        // Built on first use and cleared by stop, so the formats chosen from modo hold for the
        // life of each client.
        if (leitor == null) {
            leitor = BarcodeScanning.getClient(criaOpcoes());
        }
        leitor.process(InputImage.fromByteArray(nv21, largura, altura, rotacao, InputImage.IMAGE_FORMAT_NV21))
                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                    @Override
                    public void onSuccess(List<Barcode> codigos) {
                        // Task listeners added without an executor run on the main thread, which
                        // the LiveData setValue calls in trataCodigos need.
                        trataCodigos(codigos);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "Falha na leitura do quadro", e);
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<List<Barcode>>() {
                    @Override
                    public void onComplete(@NonNull Task<List<Barcode>> tarefa) {
                        // Runs on both success and failure, so the caller always gets its frame
                        // back.
                        aoTerminar.run();
                    }
                });
    }

    public void stop() {
        if (leitor != null) {
            leitor.close();
            leitor = null;
        }
    }

    private BarcodeScannerOptions criaOpcoes() {
        BarcodeScannerOptions.Builder opcoes = new BarcodeScannerOptions.Builder();
        if (modo == MODO_EAN) {
            opcoes.setBarcodeFormats(Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8);
        } else if (modo == MODO_CHAVE_NFE) {
            // Only narrows the format; the 44-digit rule is applied in trataCodigos.
            opcoes.setBarcodeFormats(Barcode.FORMAT_CODE_128);
        } else {
            // Any modo other than 1 or 2, including 0.
            opcoes.setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS);
        }
        return opcoes.build();
    }

    /**
     * Aceita o primeiro código com o centro dentro do retículo. Com a verificação de tamanho, um
     * código mais estreito que a largura mínima fica em CONFIRMING; com o resultado atrasado, o
     * mesmo código precisa continuar no retículo pelo tempo de confirmação (SEARCHED), senão é
     * entregue na hora (DETECTED).
     */
    void trataCodigos(List<Barcode> codigos) {
        // Leituras que terminam depois que a tela parou a câmera são descartadas.
        if (!workflowModel.isCameraLive()) {
            return;
        }
        RectF reticulo = graphicOverlay.getReticulo();
        Barcode codigo = null;
        RectF caixa = null;
        for (Barcode candidato : codigos) {
            if (candidato.getBoundingBox() == null || candidato.getRawValue() == null) {
                continue;
            }
            // A CODE-128 with 43 digits, or with any letter, is skipped.
            if (modo == MODO_CHAVE_NFE && !candidato.getRawValue().matches("\\d{44}")) {
                continue;
            }
            // ML Kit returns boxes in image coordinates; they get the same centered crop as the
            // preview before the reticle test.
            RectF caixaTela = graphicOverlay.paraTela(candidato.getBoundingBox());
            // Only the center must be inside, so a code partly outside the reticle still counts;
            // the first match in the scanner's order wins.
            if (reticulo.contains(caixaTela.centerX(), caixaTela.centerY())) {
                codigo = candidato;
                caixa = caixaTela;
                break;
            }
        }

        // Null clears the outline when no code qualified.
        graphicOverlay.setCaixaCodigo(caixa);
        if (codigo == null) {
            codigoEmConfirmacao = null;
            mudaEstado(WorkflowState.DETECTING);
            return;
        }
        if (PreferenciasLeitor.getVerificaTamanho(contexto)
                && caixa.width() < reticulo.width() * PreferenciasLeitor.getLarguraMinima(contexto) / 100f) {
            // A code that was too narrow must restart the full confirmation time.
            codigoEmConfirmacao = null;
            mudaEstado(WorkflowState.CONFIRMING);
            return;
        }
        if (PreferenciasLeitor.getAtrasaResultado(contexto)) {
            long agora = SystemClock.elapsedRealtime();
            if (!codigo.getRawValue().equals(codigoEmConfirmacao)) {
                codigoEmConfirmacao = codigo.getRawValue();
                inicioConfirmacao = agora;
            }
            // Example with 1500 ms: first seen at 10000, still there at 11200 gives 1200, so
            // CONFIRMING; at 11600 it is accepted.
            if (agora - inicioConfirmacao < PreferenciasLeitor.getTempoConfirmacao(contexto)) {
                mudaEstado(WorkflowState.CONFIRMING);
                return;
            }
            // Cleared so the same code, seen again, waits the full time once more.
            codigoEmConfirmacao = null;
            workflowModel.setWorkflowState(WorkflowState.SEARCHED);
        } else {
            workflowModel.setWorkflowState(WorkflowState.DETECTED);
        }
        // The state is set before the barcode, so state observers fire before the barcode value
        // changes.
        workflowModel.getDetectedBarcode().setValue(codigo);
    }

    private void mudaEstado(WorkflowState estado) {
        // setWorkflowState republishes equal values, and per its own comment screens restart the
        // camera on a repeated DETECTING, so this guard stops each empty frame from doing that.
        if (workflowModel.getWorkflowState().getValue() != estado) {
            workflowModel.setWorkflowState(estado);
        }
    }
}
