/*
 * Builds the expiry-date submenu, whose three cards lead to a new expiry collection, the list of
 * expiry collections and the expiry check list. The new-collection card first asks for a
 * description in a dialog prefilled with COLETA VALIDADE. The OK button or the Enter key then
 * hands that field to abreColetaValidade, which opens a ColetaValidadeFragmento with the text.
 */
package br.com.mellero.coletor.fragmento;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.layout.ItemMenu;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.textfield.TextInputEditText;

@SuppressLint("NonConstantResourceId")
public class MenuValidade extends FragmentoAbstratoRetorno{

    public MenuValidade() {
    }

    /**
     * Both parameters are ignored; the result is the same as calling the no-argument constructor.
     */
    public static MenuValidade newInstance(String param1, String param2) {
        return new MenuValidade();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
        // Inflate the layout for this fragment
        View menu = inflater.inflate(R.layout.menu_validade, container, false);

        DatabaseRoom.getDatabase(getContext());

        View cardColetaValidade = menu.findViewById(R.id.menu_coleta_validade);
        cardColetaValidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //exibe um diálogo para informar a descrição da nova coleta de validade

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

                alertDialogBuilder.setTitle("Informar a descrição da coleta de validade");

                // Inflated with a null parent because the dialog supplies the container; the text
                // field is looked up in this dialog layout, not in the fragment's view.
                final View dialogLayout = getActivity().getLayoutInflater().inflate(br.com.mellero.base.R.layout.unico_campo_dialogo, null, false);
                final TextInputEditText campoTexto = dialogLayout.findViewById(R.id.texto);

                campoTexto.setSingleLine();
                campoTexto.setImeOptions(EditorInfo.IME_ACTION_DONE);

                alertDialogBuilder.setView(dialogLayout);
                // The empty listener makes the dialog create the OK button. Its click handling is
                // replaced after show(), so the dialog closes only when the new handler dismisses
                // it.
                alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // Cancel keeps the default behaviour: the dialog closes and nothing is opened.
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // show() has to come before getButton below, which returns the button only once
                // the dialog has been created.
                final AlertDialog alertDialog = alertDialogBuilder.show();

                // Set after show() and then fully selected, so typing replaces the default
                // description while OK keeps it.
                campoTexto.setText("COLETA VALIDADE");

                campoTexto.selectAll();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        abreColetaValidade(getActivity(), campoTexto);
                        alertDialog.dismiss();
                    }
                });
                campoTexto.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        // Reacts only to the key-up of Enter, so one press opens one collection.
                        // Returning true consumes it; other keys return false and reach the field
                        // normally.
                        if ((i == KeyEvent.KEYCODE_ENTER) &&
                                (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                            // Here focus is cleared and the dialog dismissed before the collection
                            // opens, while the OK button opens first and dismisses after; both
                            // read the same field text.
                            campoTexto.clearFocus();
                            alertDialog.dismiss();
                            abreColetaValidade(getActivity(), campoTexto);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });

        ItemMenu cardListaColetaValidade = menu.findViewById(R.id.menu_lista_coleta_validade);
        cardListaColetaValidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaColetaValidadeFragmento(),"Coletas Validade",true);
            }
        });

        ItemMenu cardConferenciaValidade = menu.findViewById(R.id.menu_conferencia_validade);
        cardConferenciaValidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new ListaConferenciaValidadeFragmento(),"Conferência Validade",true);
            }
        });

        return menu;
    }

    /**
     * Static like abreColeta in MenuFragmento; it takes the activity and field explicitly and
     * stores the text, possibly empty, under descricaoColetaValidade.
     */
    public static void abreColetaValidade(FragmentActivity getActivity, TextInputEditText campoTexto)
    {
        String descricaoColetaValidade = campoTexto.getText().toString();

        ColetaValidadeFragmento coletaValidadeFragmento = new ColetaValidadeFragmento();
        Bundle bundle = new Bundle();
        bundle.putString("descricaoColetaValidade", descricaoColetaValidade);
        coletaValidadeFragmento.setArguments(bundle);

        Util.trocaFragmento(getActivity, coletaValidadeFragmento, "Coleta Validade", true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Util.escondeTeclado(getActivity());
    }

    /**
     * Empty: this submenu does not handle data sent back to it.
     */
    @Override
    public void onDataSent(Object... developersUnitTest) {

    }
}
