package br.com.mellero.coletor.componente;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Description: a EditText android that implements a custom context menu
 *
 */

public class PrimeiraSessaoChaveAcesso extends AppCompatEditText {

    private final Context context;
    private EditText sessao2,sessao3,sessao4;

    public PrimeiraSessaoChaveAcesso(final Context context) {
        super(context);
        this.context = context;
    }

    public PrimeiraSessaoChaveAcesso(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public PrimeiraSessaoChaveAcesso(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Paste fills the other sections only after all three are set here; until then it behaves like
     * a plain field.
     */
    public void setaSessoes(EditText sessao2,EditText sessao3,EditText sessao4){
        this.sessao2 = sessao2;
        this.sessao3 = sessao3;
        this.sessao4 = sessao4;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default cut, copy or paste runs first, so the hooks below see it already done and
        // the caller still gets the framework's consumed flag.
        final boolean consumed = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.cut     :onTextCut();   break;
            case android.R.id.copy    :onTextCopy();  break;
            case android.R.id.paste   :onTextPaste(); break;
        }
        return consumed;
    }

    /**
     * Called when the <code>Cut</code> option has been selected from the context menu.
     */
    public void onTextCut() {
        Toast.makeText(this.context, "Cut!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when the <code>Copy</code> option has been selected from the context menu.
     */
    public void onTextCopy() {
        Toast.makeText(this.context, "Copy!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when the <code>Paste</code> option has been selected from the context menu.
     * Splits the pasted access key on "-" and fills the other three sections.
     */
    public void onTextPaste() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();

        // With no clip, an empty clip or any section unset, nothing beyond the default paste
        // happens.
        if(clip != null && clip.getItemCount()>0 && sessao2!=null && sessao3!=null && sessao4!=null) {
            CharSequence texto = clip.getItemAt(0).getText();
            if(texto == null){
                return;
            }
            // For "A-B-C-D" the parts go "B", "C", "D" to sections two to four. Part zero
            // replaces the default paste in this field.
            String[] sessoes =  texto.toString().split("-");
            // Exactly four parts are needed. split drops trailing empty strings, so "A-B-C-" gives
            // three and no section is filled.
            if(sessoes.length==4){
                setText(sessoes[0]);
                sessao2.setText(sessoes[1]);
                sessao3.setText(sessoes[2]);
                sessao4.setText(sessoes[3]);
            }
        }
    }
}
