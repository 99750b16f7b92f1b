/*
 * Hosts a SurfaceView as the bottom child and starts the preview only once both the surface exists
 * and a CameraSource was given. Whichever happens last, surfaceCreated or start, calls
 * iniciaVisualizacao, which checks both. onLayout scales the surface to cover the view and centers
 * it, cropping the excess at the edges.
 */
package br.com.mellero.base.barcode.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Área da visualização da câmera. Cria a própria superfície atrás dos filhos do layout (a camada
 * GraphicOverlay e o aviso), e a recorta ao centro para cobrir a área sem distorcer a imagem.
 */
public class CameraSourcePreview extends FrameLayout {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView superficie;
    /**
     * Guards setPreviewDisplay against a surface not yet created or already destroyed.
     */
    private boolean superficieDisponivel = false;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        superficie = new SurfaceView(context);
        superficie.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                superficieDisponivel = true;
                iniciaVisualizacao();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int formato, int largura, int altura) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                superficieDisponivel = false;
            }
        });
        // Index 0 places the surface beneath children from the layout, so the overlay draws on
        // top.
        addView(superficie, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Abre a câmera (falha com IOException quando não há câmera traseira ou ela está ocupada) e
     * mostra a imagem assim que a superfície estiver pronta.
     */
    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        cameraSource.start();
        // The image size is known only after cameraSource.start, so a new layout pass lets
        // onLayout size the surface.
        requestLayout();
        iniciaVisualizacao();
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void iniciaVisualizacao() {
        if (superficieDisponivel && cameraSource != null) {
            try {
                cameraSource.iniciaVisualizacao(superficie.getHolder());
            } catch (IOException e) {
                Log.e(TAG, "Falha ao iniciar a visualização da câmera", e);
                // Releases the camera rather than keep it open with no preview.
                cameraSource.stop();
            }
        }
    }

    @Override
    protected void onLayout(boolean mudou, int esquerda, int topo, int direita, int base) {
        super.onLayout(mudou, esquerda, topo, direita, base);
        int largura = direita - esquerda;
        int altura = base - topo;
        // Before start both sizes are 0, and the surface keeps its full-size layout.
        if (cameraSource == null || cameraSource.getLarguraImagem() == 0 || cameraSource.getAlturaImagem() == 0) {
            return;
        }
        // Example: a 1080x1920 view and a 480x640 image give scales 2.25 and 3.0; with 3.0 the
        // surface is 1440x1920 at x = -180, cropping 180 px per side.
        float escala = Math.max(largura / (float) cameraSource.getLarguraImagem(),
                                altura / (float) cameraSource.getAlturaImagem());
        int larguraSuperficie = Math.round(cameraSource.getLarguraImagem() * escala);
        int alturaSuperficie = Math.round(cameraSource.getAlturaImagem() * escala);
        int x = (largura - larguraSuperficie) / 2;
        int y = (altura - alturaSuperficie) / 2;
        superficie.layout(x, y, x + larguraSuperficie, y + alturaSuperficie);
    }
}
