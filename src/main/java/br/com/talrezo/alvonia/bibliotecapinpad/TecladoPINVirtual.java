package br.com.talrezo.alvonia.bibliotecapinpad;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.IdentificacaoTeclaPIN;

import java.util.Map;

/**
 * Essa classe define um teclado PIN virtual.
 */
public abstract class TecladoPINVirtual {

	protected Activity activity;
	protected View view;
	protected Map<IdentificacaoTeclaPIN, Integer> identificacaoTeclasPorId;
	protected boolean beepAtivo;

	/**
	 * @param view view do teclado que contém as teclas do PIN.
	 * @param identificacaoTeclasPorId de quais teclas do teclado têm quais "Ids".
	 */
	public TecladoPINVirtual(Activity activity, View view, Map<IdentificacaoTeclaPIN, Integer> identificacaoTeclasPorId){
		this.activity = activity;
		this.view = view;
		this.identificacaoTeclasPorId = identificacaoTeclasPorId;
		// Beep starts enabled for every keyboard; only ConfiguraBeep turns it off.
		this.beepAtivo = true;
	}
	
	public Activity ObtemActivity(){
		return this.activity;
	}

	/**
	 * View que contém os botões do teclado PIN.
	 */
	public View ObtemView(){
		return this.view;
	}

	/**
	 * @return a identificação dos ids das teclas do teclado PIN.
	 */
	public Map<IdentificacaoTeclaPIN, Integer> ObtemIdentificacaoTeclasPorId(){
		return this.identificacaoTeclasPorId;
	}
	
	public boolean ObtemBeep(){
		return this.beepAtivo;
	}
	
	public void ConfiguraBeep(boolean keyboardBeepOn){
		this.beepAtivo = keyboardBeepOn;
	}
	
	/**
	 * Every IdentificacaoTeclaPIN value must map to a non-null id that is found in the view. Extra
	 * map entries are ignored, and the first failing key stops the check.
	 */
	public static boolean validaMapaTeclas(View view, Map<IdentificacaoTeclaPIN, Integer> identificacaoTeclasPorId){
		for (IdentificacaoTeclaPIN identificacao : IdentificacaoTeclaPIN.values()) {
			if (!identificacaoTeclasPorId.containsKey(identificacao))
				return false;

			Integer idButton = identificacaoTeclasPorId.get(identificacao);
			if (idButton == null)
				return false;
			
			// The check returns false when the id is missing from the view or belongs
			// to a view that is not a Button.
			View button = view.findViewById(idButton);
			if (!(button instanceof Button))
				return false;
		}
		return true;
	}
}
