package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;

/**
 * Ouvinte de clique que não executa nenhuma ação
 */
class OuvinteDialogoVazio implements DialogInterface.OnClickListener {

    /**
     * The fragment argument is ignored; nothing is stored.
     */
    OuvinteDialogoVazio(final MenuFragmento menuFragmento){

    }

    public void onClick(DialogInterface dialog, int which) {
        // Noop
    }
}
