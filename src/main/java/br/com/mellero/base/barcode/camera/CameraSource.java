package br.com.mellero.base.barcode.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

import br.com.mellero.base.barcode.barcodedetection.BarcodeProcessor;
import br.com.mellero.base.barcode.settings.PreferenciasLeitor;

/**
 * Câmera traseira (API Camera): mostra a visualização na superfície de CameraSourcePreview e
 * entrega os quadros, um de cada vez, ao processador de códigos.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private static final String TAG = "CameraSource";

    private final GraphicOverlay graphicOverlay;
    private final Context contexto;
    private Camera camera;
    private BarcodeProcessor processador;
    private boolean processando = false;
    private int rotacao;
    private int larguraQuadro;
    private int alturaQuadro;

    public CameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
        this.contexto = graphicOverlay.getContext();
    }

    /**
     * Troca o processador dos quadros; o anterior é encerrado.
     */
    public void setFrameProcessor(BarcodeProcessor processador) {
        if (this.processador != null && this.processador != processador) {
            this.processador.stop();
        }
        this.processador = processador;
    }

    /**
     * Abre a câmera traseira com os tamanhos das configurações do leitor (o suportado mais
     * próximo). A visualização começa em iniciaVisualizacao, quando a superfície existe.
     */
    void start() throws IOException {
        if (camera != null) {
            return;
        }
        int idCamera = getIdCameraTraseira();
        if (idCamera < 0) {
            throw new IOException("Câmera traseira não encontrada");
        }
        try {
            camera = Camera.open(idCamera);
        } catch (RuntimeException e) {
            throw new IOException("Não foi possível abrir a câmera", e);
        }

        Camera.Parameters parametros = camera.getParameters();
        Camera.Size tamanhoPreview = escolheTamanho(parametros.getSupportedPreviewSizes(), PreferenciasLeitor.getTamanhoPreview(contexto));
        if (tamanhoPreview != null) {
            parametros.setPreviewSize(tamanhoPreview.width, tamanhoPreview.height);
        }
        Camera.Size tamanhoFoto = escolheTamanho(parametros.getSupportedPictureSizes(), PreferenciasLeitor.getTamanhoFoto(contexto));
        if (tamanhoFoto != null) {
            parametros.setPictureSize(tamanhoFoto.width, tamanhoFoto.height);
        }
        parametros.setPreviewFormat(ImageFormat.NV21);
        List<String> modosFoco = parametros.getSupportedFocusModes();
        if (modosFoco != null && modosFoco.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parametros.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parametros);

        Camera.Size tamanho = camera.getParameters().getPreviewSize();
        larguraQuadro = tamanho.width;
        alturaQuadro = tamanho.height;
        rotacao = calculaRotacao(idCamera);
        camera.setDisplayOrientation(rotacao);
        graphicOverlay.setTamanhoImagem(getLarguraImagem(), getAlturaImagem());

        // Dois buffers: um com o processador e outro recebendo o próximo quadro.
        int tamanhoBuffer = larguraQuadro * alturaQuadro * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
        camera.addCallbackBuffer(new byte[tamanhoBuffer]);
        camera.addCallbackBuffer(new byte[tamanhoBuffer]);
        camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] dados, Camera origem) {
                entregaQuadro(dados, origem);
            }
        });
    }

    void iniciaVisualizacao(SurfaceHolder superficie) throws IOException {
        if (camera != null) {
            camera.setPreviewDisplay(superficie);
            camera.startPreview();
        }
    }

    /**
     * Liga ou desliga a lanterna ("torch"/"off") quando a câmera aberta suporta o modo.
     */
    public void updateFlashMode(String modo) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parametros = camera.getParameters();
        List<String> modos = parametros.getSupportedFlashModes();
        if (modos != null && modos.contains(modo)) {
            parametros.setFlashMode(modo);
            camera.setParameters(parametros);
        }
    }

    /**
     * Para a visualização e libera a câmera; o processador continua para um novo start.
     */
    void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.setPreviewCallbackWithBuffer(null);
        try {
            camera.setPreviewDisplay(null);
        } catch (IOException e) {
            Log.e(TAG, "Falha ao desligar a visualização", e);
        }
        camera.release();
        camera = null;
        processando = false;
        graphicOverlay.setCaixaCodigo(null);
    }

    public void release() {
        stop();
        if (processador != null) {
            processador.stop();
            processador = null;
        }
    }

    /**
     * Largura da imagem na orientação da tela (como o leitor devolve as coordenadas).
     */
    int getLarguraImagem() {
        return rotacao % 180 == 0 ? larguraQuadro : alturaQuadro;
    }

    int getAlturaImagem() {
        return rotacao % 180 == 0 ? alturaQuadro : larguraQuadro;
    }

    /**
     * Quadros que chegam enquanto o anterior é lido voltam direto para a câmera.
     */
    private void entregaQuadro(final byte[] dados, final Camera origem) {
        if (processador == null || processando) {
            origem.addCallbackBuffer(dados);
            return;
        }
        processando = true;
        processador.processa(dados, larguraQuadro, alturaQuadro, rotacao, new Runnable() {
            @Override
            public void run() {
                if (camera == origem) {
                    processando = false;
                    origem.addCallbackBuffer(dados);
                }
            }
        });
    }

    private static int getIdCameraTraseira() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Graus que a imagem da câmera precisa girar para ficar na orientação da tela.
     */
    private int calculaRotacao(int idCamera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(idCamera, info);
        int grausTela = 0;
        switch (((WindowManager) contexto.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                grausTela = 90;
                break;
            case Surface.ROTATION_180:
                grausTela = 180;
                break;
            case Surface.ROTATION_270:
                grausTela = 270;
                break;
        }
        return (info.orientation - grausTela + 360) % 360;
    }

    /**
     * O tamanho suportado mais próximo do desejado; o primeiro da lista quando não há desejado.
     */
    private static Camera.Size escolheTamanho(List<Camera.Size> suportados, int[] desejado) {
        if (suportados == null || suportados.isEmpty()) {
            return null;
        }
        if (desejado == null) {
            return suportados.get(0);
        }
        Camera.Size melhor = null;
        int menorDiferenca = Integer.MAX_VALUE;
        for (Camera.Size tamanho : suportados) {
            int diferenca = Math.abs(tamanho.width - desejado[0]) + Math.abs(tamanho.height - desejado[1]);
            if (diferenca < menorDiferenca) {
                menorDiferenca = diferenca;
                melhor = tamanho;
            }
        }
        return melhor;
    }
}
