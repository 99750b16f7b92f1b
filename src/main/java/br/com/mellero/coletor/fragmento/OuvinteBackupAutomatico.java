package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;

/**
 * Ouvinte de clique que executa o backup automático
 */
class OuvinteBackupAutomatico implements DialogInterface.OnClickListener{

    private final MenuFragmento menuFragmento;

    OuvinteBackupAutomatico(final MenuFragmento menuFragmento){
        this.menuFragmento = menuFragmento;

    }

    /**
     * Runs for whichever button it is set on, because "which" is not checked. Every click starts a
     * new task.
     */
    public void onClick(DialogInterface dialog, int which) {
        //executa o backup automático
        menuFragmento.new CriaBackupAutomaticoTask().execute();
    }
}
