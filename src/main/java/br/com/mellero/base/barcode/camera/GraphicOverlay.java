package br.com.mellero.base.barcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import br.com.mellero.base.barcode.settings.PreferenciasLeitor;

/**
 * Camada desenhada sobre a visualização da câmera: escurece o que fica fora do retículo (a área
 * onde o código é aceito) e contorna o código encontrado. Converte as coordenadas da imagem da
 * câmera para as da tela, com o mesmo recorte centralizado da visualização.
 */
public class GraphicOverlay extends View {

    private int larguraImagem;
    private int alturaImagem;
    private RectF caixaCodigo;
    private final Paint pinturaFundo = new Paint();
    private final Paint pinturaReticulo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinturaCodigo = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        float densidade = getResources().getDisplayMetrics().density;
        pinturaFundo.setColor(Color.argb(110, 0, 0, 0));
        pinturaReticulo.setColor(Color.WHITE);
        pinturaReticulo.setStyle(Paint.Style.STROKE);
        pinturaReticulo.setStrokeWidth(2 * densidade);
        pinturaCodigo.setColor(Color.rgb(76, 175, 80));
        pinturaCodigo.setStyle(Paint.Style.STROKE);
        pinturaCodigo.setStrokeWidth(3 * densidade);
    }

    /**
     * Tamanho da imagem entregue ao leitor, já na orientação da tela.
     */
    void setTamanhoImagem(int largura, int altura) {
        larguraImagem = largura;
        alturaImagem = altura;
        postInvalidate();
    }

    /**
     * Área do retículo na tela, centralizada, com o tamanho das configurações do leitor.
     */
    public RectF getReticulo() {
        float largura = getWidth() * PreferenciasLeitor.getLarguraReticulo(getContext()) / 100f;
        float altura = getHeight() * PreferenciasLeitor.getAlturaReticulo(getContext()) / 100f;
        float esquerda = (getWidth() - largura) / 2f;
        float topo = (getHeight() - altura) / 2f;
        return new RectF(esquerda, topo, esquerda + largura, topo + altura);
    }

    /**
     * Converte um retângulo da imagem para a tela. A imagem cobre a tela inteira (recorte
     * centralizado), como em CameraSourcePreview.
     */
    public RectF paraTela(Rect caixa) {
        if (larguraImagem == 0 || alturaImagem == 0) {
            return new RectF(caixa);
        }
        float escala = Math.max(getWidth() / (float) larguraImagem, getHeight() / (float) alturaImagem);
        float deslocamentoX = (getWidth() - larguraImagem * escala) / 2f;
        float deslocamentoY = (getHeight() - alturaImagem * escala) / 2f;
        return new RectF(caixa.left * escala + deslocamentoX, caixa.top * escala + deslocamentoY,
                         caixa.right * escala + deslocamentoX, caixa.bottom * escala + deslocamentoY);
    }

    /**
     * Contorno do código encontrado (em coordenadas da tela); null apaga.
     */
    public void setCaixaCodigo(RectF caixa) {
        caixaCodigo = caixa;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF reticulo = getReticulo();
        canvas.drawRect(0, 0, getWidth(), reticulo.top, pinturaFundo);
        canvas.drawRect(0, reticulo.bottom, getWidth(), getHeight(), pinturaFundo);
        canvas.drawRect(0, reticulo.top, reticulo.left, reticulo.bottom, pinturaFundo);
        canvas.drawRect(reticulo.right, reticulo.top, getWidth(), reticulo.bottom, pinturaFundo);
        canvas.drawRect(reticulo, pinturaReticulo);
        if (caixaCodigo != null) {
            canvas.drawRect(caixaCodigo, pinturaCodigo);
        }
    }
}
