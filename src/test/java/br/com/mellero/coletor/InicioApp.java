package br.com.mellero.coletor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import br.com.mellero.coletor.activity.PrincipalActivity;

/**
 * Comando de início: abre o app como o usuário (stand-ins no ar, permissões concedidas), mostra
 * os textos da tela que aparece e grava a imagem dela em target/inicio.png. Com
 * -Dinicio.tela=login a conexão com a API já está gravada e o app abre no login. Não é um teste do
 * mvn test (o nome não segue o padrão do surefire):
 * mvn -B -o test -Dtest=InicioApp [-Dinicio.tela=login]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InicioApp extends AppTeste {

    @Test
    public void inicia() throws Exception {
        if ("login".equals(System.getProperty("inicio.tela"))) {
            gravaConexao();
        }
        PrincipalActivity activity = abreApp();
        // As tarefas do início (configurações, sincronia) terminam antes da leitura da tela
        espera(() -> {
            Dialog dialogo = ShadowDialog.getLatestDialog();
            return dialogo == null || !dialogo.isShowing();
        });

        View raiz = activity.getWindow().getDecorView();
        System.out.println("Tela: " + telaAtual(activity).getClass().getSimpleName());
        imprimeTextos(raiz);

        Bitmap imagem = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagem));
        File arquivo = new File("target", "inicio.png");
        arquivo.getParentFile().mkdirs();
        try (OutputStream saida = new FileOutputStream(arquivo)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Imagem: " + arquivo.getAbsolutePath());
    }

    private static void imprimeTextos(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView texto = (TextView) view;
            if (texto.getText().length() > 0) {
                System.out.println("  " + texto.getText());
            } else if (texto.getHint() != null) {
                System.out.println("  [" + texto.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                imprimeTextos(grupo.getChildAt(i));
            }
        }
    }
}
