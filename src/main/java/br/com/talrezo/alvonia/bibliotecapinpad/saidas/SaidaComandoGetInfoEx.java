package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;
import br.com.talrezo.alvonia.bibliotecapinpad.entradas.EntradaComandoGetInfoEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Resposta do comando GetInfoEx
 * 
 */
public class SaidaComandoGetInfoEx {
	
	/** Tipo da informação retornada */
	private EntradaComandoGetInfoEx.TipoInfo tipoInformacao;
	
	/** Resultado operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Informação do comando GetInfo */
	private SaidaComandoGetInfo infoGeral;
	
	/** Informações da versão das tabelas EMV carregadas */
	private VersaoTabelasEMV versaoTabelasEMV;
	
	/** Informações das chaves instaladas */
	private MapaDeChaves mapaDeChaves;
	
	/** Classe da informação retornada, usada para converter o resultado */
	private Class classeInformacao;
	
	/**
	 * Construtor implementado para obter as informações
	 * 
	 * @param tipoInfo
	 * @param infos
	 * @param codigosRetorno
	 */
	public SaidaComandoGetInfoEx(EntradaComandoGetInfoEx.TipoInfo tipoInfo, List<Object> infos, CodigosRetorno codigosRetorno) {
		tipoInformacao = tipoInfo;
		resultadoOperacao = codigosRetorno;
		
		// Only an OK result fills the data fields. With any other result, infoGeral,
		// versaoTabelasEMV, mapaDeChaves and classeInformacao stay null and the type is not
		// validated.
		if(resultadoOperacao == CodigosRetorno.OK) {
			switch(tipoInfo) {
			
			case INFO_GERAL:
				// Only the first element is read. An empty list throws IndexOutOfBoundsException,
				// and an element of another type throws ClassCastException.
				infoGeral = (SaidaComandoGetInfo) infos.get(0);
				classeInformacao = SaidaComandoGetInfo.class;
				break;
				
			case INFO_VERSAO_TABELAS_EMV:
				List<String> list = new ArrayList<String>();
				
				// Each element is copied and then removed, so the caller's infos list is empty
				// afterwards. A list that does not support removal throws
				// UnsupportedOperationException.
				for (Iterator<Object> iterator = infos.iterator(); iterator.hasNext();) {
					// Every element must be a String. A mismatch throws ClassCastException partway
					// through, leaving infos partly drained.
					list.add((String) iterator.next());
				    iterator.remove();
				}
				
				versaoTabelasEMV = new VersaoTabelasEMV(list);
				classeInformacao = VersaoTabelasEMV.class;
				break;
				
			// All keymap types share one MapaDeChaves representation, and the key type is kept
			// only in tipoInformacao.
			case INFO_KEYMAP_MKDES_PIN:
			case INFO_KEYMAP_MK3DES_PIN:
			case INFO_KEYMAP_MKDES_DATA:
			case INFO_KEYMAP_MK3DES_DATA:
			case INFO_KEYMAP_DUKPTDES_PIN:
			case INFO_KEYMAP_DUKPT3DES_PIN:
			case INFO_KEYMAP_DUKPT3DES_DATA:
				List<InformacaoChave> listMapa = new ArrayList<InformacaoChave>();
				
				// Same draining copy as above. Every element must be an InformacaoChave.
				for (Iterator<Object> iterator = infos.iterator(); iterator.hasNext();) {
					listMapa.add((InformacaoChave) iterator.next());
				    iterator.remove();
				}
				
				mapaDeChaves = new MapaDeChaves(listMapa);
				classeInformacao = MapaDeChaves.class;
				break;

			default:
				// Reached only when the result is OK. Any other result accepts an unlisted type
				// without error.
				throw new IllegalArgumentException("Tipo invalido de informação requisitada!");
			}
		}
	}

	/**
	 * Indica o tipo de informação que está sendo obtida
	 * 
	 * @return TipoInfo
	 */
	public EntradaComandoGetInfoEx.TipoInfo obtemTipoInformacao() {
		return tipoInformacao;
	}

	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		return resultadoOperacao;
	}

	/**
	 * Indica as informações que foram retornadas, de acordo com o tipo da requisição
	 * 
	 * @param classe
	 * @return T
	 */
	public <T> T obtemInformacoes(Class<T> classe) {
		T retorno;
		
		// The branch follows the type stored by the constructor, and the value is cast with the
		// class given by the caller.
		switch(tipoInformacao) {
		
		case INFO_GERAL:
			retorno = (T) classe.cast(infoGeral);
			break;
			
		case INFO_VERSAO_TABELAS_EMV:
			retorno = (T) classe.cast(versaoTabelasEMV);
			break;
			
		case INFO_KEYMAP_MKDES_PIN:
		case INFO_KEYMAP_MK3DES_PIN:
		case INFO_KEYMAP_MKDES_DATA:
		case INFO_KEYMAP_MK3DES_DATA:
		case INFO_KEYMAP_DUKPTDES_PIN:
		case INFO_KEYMAP_DUKPT3DES_PIN:
		case INFO_KEYMAP_DUKPT3DES_DATA:
			retorno = (T) classe.cast(mapaDeChaves);
			break;
			
		default:
			throw new IllegalStateException("Tipo de informação impossï¿½vel de ser requisitado");
		}
		
		return retorno;
	}
	
	/**
	 * Informações da versão das tabelas EMV <code>CT</code> e <code>CTLS</code>
	 * 
	 */
	public static class VersaoTabelasEMV {
		
		/** Lista de versões das tabelas EMV */
		private List<String> versaoTabelas;

		/**
		 * Construtor
		 * 
		 * @param versaoTabelasEMV
		 */
		public VersaoTabelasEMV(List<String> versaoTabelasEMV) {
			this.versaoTabelas = versaoTabelasEMV;
		}
		
		/**
		 * Indica a versão das tabelas EMV
		 * 
		 * @return List
		 */
		public List<String> obtemVersaoTabelasEMV() {
			return versaoTabelas;
		}
	}
	
	/**
	 * Informações das chaves instaladas
	 * 
	 */
	public static class MapaDeChaves {

		/** Lista de informações das chaves instaladas */
		private List<InformacaoChave> listaMapaChaves;
		
		/**
		 * Construtor
		 * 
		 * @param listaMapaChaves
		 */
		public MapaDeChaves(List<InformacaoChave> listaMapaChaves) {
			this.listaMapaChaves = listaMapaChaves;
		}
		
		/**
		 * Indica a lista de chaves 
		 * 
		 * @return List
		 */
		public List<InformacaoChave> obtemListaMapaChaves() {
			return listaMapaChaves;
		}
	}
	
	/**
	 * Informações de uma chave instalada no PinPad
	 * 
	 */
	public static class InformacaoChave {

		/** Status da chave: CHAVE_PRESENTE, CHAVE_AUSENTE, POSICAO_NAO_SUPORTADA */
		private StatusChave statusChave;
		
		/** Key Serial Number */
		private byte[] ksn;
		
		/**
		 * Indica o status da chave
		 * 
		 * @return StatusChave
		 */
		public StatusChave obtemStatusChave() {
			return statusChave;
		}

		/**
		 * Indica o KSN
		 * 
		 * @return byte[]
		 */
		public byte[] obtemKSN() {
			return ksn;
		}
		
		/**
		 * Informa o status da chave
		 * 
		 * @param statusChave
		 */
		public void informaStatusChave(StatusChave statusChave) {
			this.statusChave = statusChave;
		}

		/**
		 * Informa o KSN
		 * 
		 * @param KSN
		 */
		public void informaKSN(byte[] KSN) {
			this.ksn = KSN;
		}
		
		/**
		 * Possíveis status das chaves
		 *
		 */
		public static enum StatusChave {
			
			/** Chave ausente */
			CHAVE_AUSENTE,
			
			/** Chave presente */
			CHAVE_PRESENTE,
			
			/** Chave na posicao nao suportada */
			POSICAO_NAO_SUPORTADA
		}
	}
}
