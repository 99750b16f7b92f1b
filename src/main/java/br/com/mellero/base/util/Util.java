package br.com.mellero.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import br.com.mellero.base.R;

/**
 * Utilitários de tela (navegação, teclado, diálogos, erros de formulário) e validações de
 * documentos e códigos.
 */
public class Util {

    /**
     * Troca o fragmento exibido em R.id.fragment_container, com transição.
     */
    public static void trocaFragmento(FragmentActivity activity, Fragment fragmento, String tag, boolean adicionaPilha) {
        trocaFragmento(activity, fragmento, tag, adicionaPilha, true);
    }

    /**
     * Troca o fragmento exibido em R.id.fragment_container; com adicionaPilha o voltar retorna à
     * tela anterior, sem animacao a troca é imediata.
     */
    public static void trocaFragmento(FragmentActivity activity, Fragment fragmento, String tag, boolean adicionaPilha, boolean animacao) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (animacao) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        ft.replace(R.id.fragment_container, fragmento, tag);
        if (adicionaPilha) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    public static void escondeTeclado(Activity activity) {
        if (activity == null) {
            return;
        }
        View foco = activity.getCurrentFocus();
        if (foco == null) {
            foco = activity.getWindow().getDecorView();
        }
        InputMethodManager teclado = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        teclado.hideSoftInputFromWindow(foco.getWindowToken(), 0);
    }

    /**
     * Abre o teclado para o campo que tem o foco.
     */
    public static void mostraTeclado(Activity activity) {
        if (activity == null) {
            return;
        }
        View foco = activity.getCurrentFocus();
        if (foco == null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return;
        }
        InputMethodManager teclado = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        teclado.showSoftInput(foco, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Exibe o diálogo na thread principal; pode ser chamado de uma tarefa em segundo plano.
     */
    public static void mostraDialog(final Context contexto, final AlertDialog.Builder dialogo) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (contexto instanceof Activity && ((Activity) contexto).isFinishing()) {
                    return;
                }
                dialogo.show();
            }
        });
    }

    public static void mostraErro(Activity activity, int mensagem) {
        AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
        alerta.setTitle(R.string.titulo_erro);
        alerta.setMessage(mensagem);
        alerta.setPositiveButton(R.string.botao_fechar, null);
        mostraDialog(activity, alerta);
    }

    /**
     * Pede a senha do dia antes de uma operação restrita e chama o callable com a senha quando
     * ela confere. A senha do dia é dia × mês + ano da data do aparelho: em 17/12/2025 é
     * 17 × 12 + 2025 = 2229.
     */
    public static void solicitaSenhaDia(final Activity activity, final Callable callable) {
        final View layout = activity.getLayoutInflater().inflate(R.layout.unico_campo_dialogo, null, false);
        final TextInputEditText campo = layout.findViewById(R.id.texto);
        campo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        TextInputLayout rotulo = getTextInputLayout(campo);
        if (rotulo != null) {
            rotulo.setHint("Senha");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Senha do dia");
        builder.setView(layout);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        final AlertDialog dialogo = builder.show();

        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String senha = campo.getText() == null ? "" : campo.getText().toString().trim();
                if (senha.equals(getSenhaDia(Calendar.getInstance()))) {
                    dialogo.dismiss();
                    callable.call(senha);
                } else {
                    adicionaErroFormulario(campo, "Senha inválida");
                }
            }
        });
    }

    private static String getSenhaDia(Calendar data) {
        int dia = data.get(Calendar.DAY_OF_MONTH);
        int mes = data.get(Calendar.MONTH) + 1;
        return String.valueOf(dia * mes + data.get(Calendar.YEAR));
    }

    /**
     * Retira os zeros à esquerda do código lido: "0007891234567" dá "7891234567".
     */
    public static String converteCodigoBarrasValido(String codigo) {
        if (codigo == null) {
            return null;
        }
        return codigo.trim().replaceFirst("^0+(?!$)", "");
    }

    /**
     * Verdadeiro quando o valor tem parte decimal.
     */
    public static boolean verificaFrancionado(Double valor) {
        return valor != null && valor % 1 != 0;
    }

    /**
     * Telefone com DDD: 10 dígitos (fixo) ou 11 começando por 9 depois do DDD (celular).
     */
    public static boolean telefoneValido(String telefone) {
        String numeros = Conversor.getSomenteNumeros(telefone);
        if (numeros.length() != 10 && numeros.length() != 11) {
            return false;
        }
        if (numeros.charAt(0) == '0' || numeros.charAt(1) == '0') {
            return false;
        }
        return numeros.length() == 10 || numeros.charAt(2) == '9';
    }

    /**
     * Confere os dois dígitos verificadores do CNPJ (com ou sem máscara).
     */
    public static boolean validaCNPJ(String cnpj) {
        String numeros = Conversor.getSomenteNumeros(cnpj);
        if (numeros.length() != 14 || numeros.matches("(\\d)\\1{13}")) {
            return false;
        }
        int[] pesos = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        return digitoModulo11(numeros, 12, pesos, 1) == numeros.charAt(12) - '0'
                && digitoModulo11(numeros, 13, pesos, 0) == numeros.charAt(13) - '0';
    }

    /**
     * Confere os dois dígitos verificadores do CPF (com ou sem máscara).
     */
    public static boolean validaCPF(String cpf) {
        String numeros = Conversor.getSomenteNumeros(cpf);
        if (numeros.length() != 11 || numeros.matches("(\\d)\\1{10}")) {
            return false;
        }
        int[] pesos = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
        return digitoModulo11(numeros, 9, pesos, 1) == numeros.charAt(9) - '0'
                && digitoModulo11(numeros, 10, pesos, 0) == numeros.charAt(10) - '0';
    }

    /**
     * Dígito módulo 11 dos "quantidade" primeiros dígitos, com os pesos lidos a partir de "inicio".
     */
    private static int digitoModulo11(String numeros, int quantidade, int[] pesos, int inicio) {
        int soma = 0;
        for (int i = 0; i < quantidade; i++) {
            soma += (numeros.charAt(i) - '0') * pesos[inicio + i];
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    /**
     * Pinta o rótulo e a borda do campo com a cor informada.
     */
    public static void converteCor(TextInputLayout layout, Context contexto, int cor) {
        ColorStateList cores = ColorStateList.valueOf(ContextCompat.getColor(contexto, cor));
        layout.setDefaultHintTextColor(cores);
        layout.setHintTextColor(cores);
        layout.setBoxStrokeColor(cores.getDefaultColor());
    }

    public static void adicionaErroFormulario(EditText campo, String mensagem) {
        adicionaErroFormulario(campo, mensagem, true);
    }

    /**
     * Mostra o erro no TextInputLayout do campo (ou no próprio campo) e, com foca, leva o foco a ele.
     */
    public static void adicionaErroFormulario(EditText campo, String mensagem, boolean foca) {
        TextInputLayout layout = getTextInputLayout(campo);
        if (layout != null) {
            layout.setError(mensagem);
        } else {
            campo.setError(mensagem);
        }
        if (foca) {
            campo.requestFocus();
        }
    }

    public static void removeErro(EditText campo) {
        TextInputLayout layout = getTextInputLayout(campo);
        if (layout != null) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else {
            campo.setError(null);
        }
    }

    private static TextInputLayout getTextInputLayout(View campo) {
        ViewParent pai = campo.getParent();
        while (pai instanceof View) {
            if (pai instanceof TextInputLayout) {
                return (TextInputLayout) pai;
            }
            pai = pai.getParent();
        }
        return null;
    }

    /**
     * Topo da view em relação ao conteúdo da rolagem que a contém (ou à raiz da tela).
     */
    public static int getTopoRelativo(View view) {
        ViewParent pai = view.getParent();
        if (!(pai instanceof View) || pai instanceof ScrollView || pai instanceof NestedScrollView) {
            return view.getTop();
        }
        return view.getTop() + getTopoRelativo((View) pai);
    }

    public static String getVersaoApp(Context contexto) {
        try {
            return contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Indicador de progresso pequeno para pôr no lugar de um item da barra de ações.
     */
    public static View getProgressBarActionBar(Activity activity) {
        ProgressBar progresso = new ProgressBar(activity, null, android.R.attr.progressBarStyleSmall);
        progresso.setIndeterminate(true);
        return progresso;
    }

    /**
     * Adaptador de abas: cada fragmento com o seu título.
     */
    public static class Adapter extends FragmentPagerAdapter {

        private final List<Fragment> fragmentos = new ArrayList<>();
        private final List<String> titulos = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragmento, String titulo) {
            fragmentos.add(fragmento);
            titulos.add(titulo);
        }

        @Override
        public Fragment getItem(int posicao) {
            return fragmentos.get(posicao);
        }

        @Override
        public int getCount() {
            return fragmentos.size();
        }

        @Override
        public CharSequence getPageTitle(int posicao) {
            return titulos.get(posicao);
        }
    }
}
