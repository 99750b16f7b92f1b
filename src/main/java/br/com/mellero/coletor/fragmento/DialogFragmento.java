/*
 * Shows a one-question input screen as a full fragment. The question text and a type tag come from
 * the arguments. The typed value goes back as a DadosDialog through the return fragment's
 * onDataSent before the back stack is popped, whether by OK or a keyboard action; Cancel only
 * pops. The action bar is hidden while the view is built and shown again in onDestroy. The soft
 * keyboard is requested once after the view is laid out and again 200 ms after each resume.
 */
package br.com.mellero.coletor.fragmento;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.DadosDialog;

import com.google.android.material.textfield.TextInputEditText;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class DialogFragmento extends FragmentoAbstratoRetorno {
    private View mLoginFormView;
    private Button buttonOk;
    private Button buttonCancela;
    private TextInputEditText campoInput;
    private TextView campoPergunta;
    private String tipoMsg;
    private String erro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retained across configuration changes, so the same instance, with its tipoMsg, is
        // reused.
        setRetainInstance(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.custom_dialog_input_layout, container, false);

        final Bundle args = getArguments();
        // getArguments must not be null here; the tipo value is copied into every DadosDialog this
        // screen sends.
        tipoMsg = args.getString("tipo");

        // A failure while wiring the views is printed and logged with its full stack trace, and
        // the view is still returned.
        try {
            setHasOptionsMenu(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.titulo_menu);
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

            campoPergunta = view.findViewById(R.id.tv_msg);
            campoPergunta.setText(args.getString("campoPergunta"));
            campoInput = view.findViewById(R.id.valor_numero);

            buttonOk = view.findViewById(R.id.dialogo_botao_confirma);
            buttonCancela = view.findViewById(R.id.dialogo_botao_cancela);
            buttonCancela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel leaves only when a return fragment is set, and sends nothing back.
                    if(getFragmentoRetorno() != null)
                        getFragmentManager().popBackStack();
                }
            });

            // Any editor action, such as Done on the keyboard, sends the same data as OK;
            // returning false leaves the action unconsumed.
            campoInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    DadosDialog dadosDialog = new DadosDialog();
                    dadosDialog.setTipo(tipoMsg);
                    dadosDialog.setValor(campoInput.getText().toString());

                    if(getFragmentoRetorno() != null) {
                        getFragmentoRetorno().onDataSent(dadosDialog);
                        getFragmentManager().popBackStack();
                    }

                    return false;
                }
            });

            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DadosDialog dadosDialog = new DadosDialog();
                    dadosDialog.setTipo(tipoMsg);
                    dadosDialog.setValor(campoInput.getText().toString());

                    if(getFragmentoRetorno() != null) {
                        getFragmentoRetorno().onDataSent(dadosDialog);
                        getFragmentManager().popBackStack();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            String erroFull = ExceptionUtils.getStackTrace(e);
            try {
                LogUtil.logaErro("\n\n" + erroFull + "\n\n", "2.4.26");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextInputEditText editText = view.findViewById(R.id.valor_numero);
        // Posted so that focus and the keyboard request run after the view is attached.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                editText.requestFocus();
                InputMethodManager mgr = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        final TextInputEditText editText = getView().findViewById(R.id.valor_numero);
        // Asks for the keyboard again 200 ms after every resume, including returns to this screen.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, 0);
            }
        }, 200);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * This screen only sends data; anything sent to it is ignored.
     */
    @Override
    public void onDataSent(Object... dado) {

    }
}
