/*
 * Static factory that hands out pinpad access objects and virtual PIN keypads. A package-private
 * setter stores one BibliotecaPinpad in a static field, and both obtemInstancia methods pass
 * whatever value was last stored into a new implementation object, null included if nothing was
 * set. Any exception thrown while building those objects is turned into
 * BibliotecaPinpadNaoEncontradaExcecao. The keypad factories check the key map against the view
 * before building a keypad.
 */
package br.com.talrezo.alvonia.bibliotecapinpad;

import android.app.Activity;
import android.view.View;

import br.com.talrezo.alvonia.bibliotecapinpad.comum.AcessoDiretoPinpadImpl;
import br.com.talrezo.alvonia.bibliotecapinpad.comum.AcessoFuncoesPinpadImpl;
import br.com.talrezo.alvonia.bibliotecapinpad.comum.BibliotecaPinpad;
import br.com.talrezo.alvonia.bibliotecapinpad.comum.TecladoPINVirtualImpl;
import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.BibliotecaPinpadNaoEncontradaExcecao;
import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.IdentificacaoTeclaPIN;

import java.util.Map;

/**
 * Esta classe permite obter instancias para as classes AcessoFuncoesPinpad e AcessoDiretoPinpad.
 * Além disso provê métodos para atribuir a implementação da biblioteca de acesso ao Pinpad.
 *
 */
public class GestaoBibliotecaPinpad {

    /**
     * Shared by every caller; each factory call reads its current value at call time.
     */
    private static BibliotecaPinpad bibliotecaPinpad;

    static void setBibliotecaPinpad(BibliotecaPinpad bibliotecaPinpad) {
        GestaoBibliotecaPinpad.bibliotecaPinpad = bibliotecaPinpad;
    }

    /**
     * @return A instância de [AcessoFuncoesPinpad] da biblioteca de acesso ao Pinpad utilizada.
     */
    public static AcessoFuncoesPinpad obtemInstanciaAcessoFuncoesPinpad() throws BibliotecaPinpadNaoEncontradaExcecao {
        // Any Exception from the constructor, not only an absent library, becomes this checked
        // exception, and the original cause is not attached.
        try {
            return new AcessoFuncoesPinpadImpl(bibliotecaPinpad);
        } catch(Exception ex) {
            throw new BibliotecaPinpadNaoEncontradaExcecao("Nenhuma implementação da biblioteca de Pinpad foi encontrada!");
        }
    }

    /**
     * Same pattern as above, adding the caller's user interface object to the new direct-access
     * instance.
     */
    public static AcessoDiretoPinpad obtemInstanciaAcessoDiretoPinpad(InterfaceUsuarioPinpad interfaceUsuarioPinpad) throws BibliotecaPinpadNaoEncontradaExcecao {
        try {
            return new AcessoDiretoPinpadImpl(interfaceUsuarioPinpad, bibliotecaPinpad);
        } catch(Exception ex) {
            throw new BibliotecaPinpadNaoEncontradaExcecao("Nenhuma implementação da biblioteca de acesso diretode Pinpad foi encontrada!");
        }
    }
    
    /**
     * Returns null unless every IdentificacaoTeclaPIN value maps to a non-null id of a Button
     * inside view.
     */
    public static TecladoPINVirtual CriaInstanciaTecladoVirtual(View view, Map<IdentificacaoTeclaPIN, Integer> identificacaoTeclasPorId){
    	if (!TecladoPINVirtual.validaMapaTeclas(view, identificacaoTeclasPorId))
    		return null;
    	
    	// No Activity is given here, so ObtemActivity on this keypad returns null.
    	return new TecladoPINVirtualImpl(null,view,identificacaoTeclasPorId);
    }
    
    /**
     * Same validation as the overload above; only the stored activity differs.
     */
    public static TecladoPINVirtual CriaInstanciaTecladoVirtual(Activity activity, View view, Map<IdentificacaoTeclaPIN, Integer> identificacaoTeclasPorId){
    	if (!TecladoPINVirtual.validaMapaTeclas(view, identificacaoTeclasPorId))
    		return null;
    	return new TecladoPINVirtualImpl(activity,view,identificacaoTeclasPorId);
    }

}
