/*
 * Binds the products of an invoice conference to RecyclerView cards and lets the operator select a
 * product, inspect or clear its collected readings, and record expiry dates for it. Each bind
 * reads the invoice number and the counts straight from the Room database. Dialogs built inside
 * click handlers delete rows and then call notifyDataSetChanged, so the counts are read again on
 * rebind. Selecting a card clears the selection on every item and pushes the chosen product, or
 * null, to the hosting NotaFragmento. Recording a validity runs through shared fields:
 * idProConfCegaProd is set, abreCalendario shows a date picker, its listener stores the formatted
 * date in dataValidade, and salvaColeta inserts a ColetaValidade for that product.
 */
package br.com.mellero.coletor.adapter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.enumerador.StatusLeituraConferencia;
import br.com.mellero.coletor.fragmento.NotaFragmento;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Items are the ConferenciaNotasProdutos list handed to the base class. The hosting fragment
 * serves as the context for resources, inflaters and dialogs.
 */
public class ConferenciaNotaProdutosAdapter extends AbstractAdapter<ConferenciaNotaProdutosAdapter.RecyclerViewHolder, ConferenciaNotasProdutos> {

	/**
	 * Row that last opened the calendar from its icon. salvaColeta refreshes this row's validity
	 * count only while it still shows the saved product, since it can point at an earlier row when
	 * the picker was opened through abreCalendarioValidade.
	 */
	private RecyclerViewHolder holderCalendario;
	private ColetaValidadeListaAdapter adapter;
	/**
	 * Room database opened from the fragment's context. Every count, lookup, insert and delete in
	 * the adapter goes through it synchronously on the calling thread.
	 */
	private DatabaseRoom db;
	/**
	 * Layout resource inflated for each row. It must contain every view id the holder looks up.
	 */
	private int itemProdutoResource;
    /**
     * Product row the next saved validity belongs to. It must be set before abreCalendario,
     * because salvaColeta reads it once a date is chosen.
     */
    private Integer idProConfCegaProd;
    /**
     * Last picked date, already formatted as dd/MM/yyyy, handed from dateListener to salvaColeta.
     */
    private String dataValidade;
    /**
     * Gates the invoice label, validity count and calendar icon on the selected row. The
     * constructor decides its value.
     */
    private Boolean mostrarNota=false;


	/**
	 * Stores the layout and items, keeps the fragment as context and opens the database, then
	 * scans the items' invoice keys to set mostrarNota.
	 */
	public ConferenciaNotaProdutosAdapter(NotaFragmento fragment, int itemProdutoResource, List<ConferenciaNotasProdutos> storeSourceDataLst) {
		this.itemProdutoResource = itemProdutoResource;
		setItens(storeSourceDataLst);
		setContexto(fragment);
		this.db = DatabaseRoom.getDatabase(fragment.getContext());
		Integer fkNota=null;
        // The first item already sets mostrarNota to true, so any non-empty list ends with it true
        // and an empty list leaves it false. The loop stops early at the first item whose invoice
        // key differs from the first one.
        for (ConferenciaNotasProdutos conferenciaNotasProdutos: storeSourceDataLst){
            if(null == fkNota){
                fkNota = conferenciaNotasProdutos.getFkConfNotas();
                mostrarNota=true;
            }else if(!fkNota.equals(conferenciaNotasProdutos.getFkConfNotas())){
                mostrarNota=true;
                break;
            }
        }

	}
	
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(itemProdutoResource, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final ConferenciaNotasProdutos conferenciaNotasProduto = getItens().get(position);
        // The invoice number is read from the database on every bind. The captured value is reused
        // by both dialog titles.
        final String numeroNota = db.conferenciaNotasDAO().getConferenciaNotasID(conferenciaNotasProduto.getFkConfNotas()).getNumeroNota().toString();
        // Holders are recycled, so the selected branch sets up the extra views and the else branch
        // hides and clears them. Without that, a row could keep another product's label or
        // highlight.
        if(conferenciaNotasProduto.getSelecionado()){
            if(mostrarNota) {
                holder.numeroNota.setText("NF "+numeroNota+" - ");
                holder.numeroNota.setVisibility(View.VISIBLE);
                // This count is taken at bind time. The click handler counts again, so the dialog
                // reflects any deletions made since.
                Integer qtdsValidade = db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(conferenciaNotasProduto.getIdProConfCegaProd()).size();
                holder.qtdValidade.setText("  Validades :" + qtdsValidade + " -   ");
                holder.qtdValidade.setVisibility(View.VISIBLE);
                holder.qtdValidade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Integer qtdsValidade = db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(conferenciaNotasProduto.getIdProConfCegaProd()).size();
                        // When no validity has been recorded, the tap does nothing.
                        if(qtdsValidade > 0) {


                            final AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContexto().getActivity());
                            View dialogoView = getContexto().getLayoutInflater().inflate(R.layout.dialogo_lista_coletas_conferencia_validade, null);
                            builderSingle.setView(dialogoView);
                            builderSingle.setTitle("Validades NF " + numeroNota + ")");
                            RecyclerView lista_produtos_coletas = dialogoView.findViewById(R.id.lista_produtos_coletas_conferencia_validade);
                            lista_produtos_coletas.setLayoutManager(new LinearLayoutManager(getContexto().getActivity()));


                            // Buttons are declared on the builder with empty listeners only so
                            // that the dialog creates them. The real handlers are attached after
                            // show() through getButton.
                            builderSingle.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builderSingle.setNeutralButton("REMOVER TODOS",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            final List<ColetaValidade> coletaValidades = db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(conferenciaNotasProduto.getIdProConfCegaProd());
                            // show() must run before getButton, since the button views exist only
                            // once the dialog is created. Replacing a button's View listener also
                            // stops the dialog from closing on its own, so the neutral button can
                            // ask for confirmation first.
                            final AlertDialog alertDialog = builderSingle.show();
                            lista_produtos_coletas.setAdapter(new ColetaValidadeConferenciaAdapter(getContexto().getActivity(),
                                    ConferenciaNotaProdutosAdapter.this, conferenciaNotasProduto, coletaValidades, alertDialog));
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
                                    alerta.setTitle(R.string.confirmacao_delecao_varios_itens);
                                    alerta.setMessage("Todas as coletas deste produto serão removidas");
                                    alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Deletes only the entries loaded when the dialog
                                            // opened, then rebinds every row so the count label is
                                            // read again.
                                            for (ColetaValidade coletaValidade : coletaValidades) {
                                                db.coletaValidadeDAO().delete(coletaValidade);
                                            }
                                            alertDialog.dismiss();
                                            notifyDataSetChanged();
                                        }
                                    });
                                    alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }

                                    });
                                    alerta.show();
                                }
                            });
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                        }

                    }
                });
                holder.validade.setVisibility(View.VISIBLE);
                holder.validade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An expiry can be recorded only after the product has at least one
                        // reading. The id is set before the picker opens, so its listener saves
                        // against this product.
                        if(conferenciaNotasProduto.getQtdLeit()>0) {
                            idProConfCegaProd = conferenciaNotasProduto.getIdProConfCegaProd();
                            abreCalendario();
                            holderCalendario=holder;
                        }else{
                            Toast.makeText(getContexto().getActivity(), "É necessário coletar antes o produto !", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.colorPrimaryLight));

        }else{
            holder.numeroNota.setText("");
            holder.numeroNota.setVisibility(View.GONE);
            holder.qtdValidade.setText("");
            holder.qtdValidade.setVisibility(View.GONE);
            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.white));
            holder.validade.setVisibility(View.GONE);

		}
		// The product code is shown in bold, followed by the invoice description. Html.fromHtml
		// renders the b tags.
		String descricaoXml = "<b>"+conferenciaNotasProduto.getCodPro()+"</b>" + "   " + conferenciaNotasProduto.getDescXml();
		holder.descricao_xml.setText(Html.fromHtml(descricaoXml));
		String descricaoSistema = "<b>"+conferenciaNotasProduto.getCodColetado()+"</b>" + "   " + conferenciaNotasProduto.getDescAssociado();
		// An empty collected code shows a not-found message instead of the system description.
		holder.descricao_sistema.setText(conferenciaNotasProduto.getCodColetado().isEmpty() ? Html.fromHtml("<b>Produto não encontrado no sistema</b>") : Html.fromHtml(descricaoSistema));
		holder.cardViewQuantidades.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the quantity card opens the readings list only when at least one
				// ColetaDetalhe exists for this product.
				final int quantidadeProdutosColetados = db.coletaDetalheDAO().getAll(conferenciaNotasProduto.getIdProConfCegaProd()).size();
				if(quantidadeProdutosColetados>0) {
					final AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContexto().getActivity());
					View view = getContexto().getLayoutInflater().inflate(R.layout.dialogo_lista_coletas_conferencia, null);
					builderSingle.setView(view);
                    builderSingle.setTitle("Coletas (NF "+numeroNota+")");
                    RecyclerView lista_produtos_coletas = view.findViewById(R.id.lista_produtos_coletas_conferencia);
					lista_produtos_coletas.setLayoutManager(new LinearLayoutManager(getContexto().getActivity()));


					builderSingle.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					builderSingle.setNeutralButton("REMOVER TODOS",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});
					// Same builder pattern as the validity dialog: buttons are declared empty, and
					// the real listeners are attached after show().
					final List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAll(conferenciaNotasProduto.getIdProConfCegaProd());
					final AlertDialog alertDialog = builderSingle.show();
					lista_produtos_coletas.setAdapter(new ColetaDetalheConferenciaAdapter(getContexto().getActivity(), ConferenciaNotaProdutosAdapter.this, conferenciaNotasProduto, coletaDetalhes,alertDialog));
					alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

						}
					});
					alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
							alerta.setTitle(R.string.confirmacao_delecao_varios_itens);
							alerta.setMessage("Todas as coletas deste produto serão removidas");
							alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Besides deleting each reading, the code resets the product's
									// read quantity to 0 and saves it, so its quantity card turns
									// yellow on the next bind. The update repeats once per deleted
									// reading.
									for (ColetaDetalhe coletaDetalhe : coletaDetalhes) {
										db.coletaDetalheDAO().delete(coletaDetalhe);
                                        conferenciaNotasProduto.setQtdLeit((double)0);
                                        db.conferenciaNotasProdutosDAO().update(conferenciaNotasProduto);
									}
									alertDialog.dismiss();
									notifyDataSetChanged();
								}
							});
							alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}

							});
							alerta.show();
						}
					});
					alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							alertDialog.dismiss();
						}
					});
				}
			}
		});
		holder.cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selection is exclusive. Every item is cleared, this one is marked, and the whole
				// list is rebound so the highlight moves.
				StatusLeituraConferencia status = ((NotaFragmento)getContexto()).getStatusLeituraConferencia();
				for (ConferenciaNotasProdutos produto : getItens()) {
					produto.setSelecionado(false);
				}
				conferenciaNotasProduto.setSelecionado(true);
				notifyDataSetChanged();
				// Only the two statuses for a code missing from the invoice let the fragment take
				// this product, enable quantity entry and scroll to it. Any other status, or null,
				// clears the fragment's product and disables quantity entry.
				if (status != null && (status.equals(StatusLeituraConferencia.LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF) || status.equals(StatusLeituraConferencia.NAO_LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF))) {
					((NotaFragmento)getContexto()).setConferenciaNotasProdutos(conferenciaNotasProduto);
					((NotaFragmento)getContexto()).habilitaQuantidade();
                    ((NotaFragmento)getContexto()).scrollSelecionado();
				} else {
					((NotaFragmento)getContexto()).setConferenciaNotasProdutos(null);
					((NotaFragmento)getContexto()).desabilitaQuantidade();
				}			
			}
		});
		// When the collected code differs from the invoice code, the conversion factor is stock
		// quantity over invoice quantity. For example, 24 over 2 shows 12.0. The division is
		// floating point, so a zero invoice quantity shows Infinity or NaN instead of throwing.
		if(!conferenciaNotasProduto.getCodColetado().equals(conferenciaNotasProduto.getCodPro())) {
			Double qtd_unidade = conferenciaNotasProduto.getQtdEst() / conferenciaNotasProduto.getQtdXml();
			holder.qtd_converte.setText(qtd_unidade.toString());
			holder.qtd_converte.setVisibility(View.VISIBLE);
		}else{
			holder.qtd_converte.setText("");
			holder.qtd_converte.setVisibility(View.GONE);
		}
		holder.qtd_total.setText(conferenciaNotasProduto.getQtdLeit().toString());
		// Blue marks a product that has readings, yellow one still at zero.
		if(conferenciaNotasProduto.getQtdLeit() > 0) {
			holder.cardViewQuantidades.setCardBackgroundColor(getContexto().getResources().getColor(R.color.azul_claro));
		}else {
			holder.cardViewQuantidades.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_amarelo));
		}
		// Asks the base class whether this position calls for the next page and, if so, lets the
		// fragment load it.
		if(carregarProximaPagina(position, getItens().size())){
			getContexto().atualizaPaginacao();
		}

	}

	/**
	 * Caches the row's views once per inflated layout, so binding does not search the view tree
	 * again.
	 */
	static class RecyclerViewHolder extends RecyclerView.ViewHolder {

		private TextView descricao_xml;
		private TextView descricao_sistema;
		private TextView qtd_converte;
		private TextView qtd_total;
		private TextView qtdValidade;
		private TextView numeroNota;
		private ImageView validade;
		private CardView cardView;
		private CardView cardViewQuantidades;


		RecyclerViewHolder(View view) {
			super(view);
			descricao_xml = view.findViewById(R.id.produto_nota_xml);
			descricao_sistema = view.findViewById(R.id.produto_nota_sistema);
			qtd_converte = view.findViewById(R.id.produto_nota_qtd_converte);
			qtd_total = view.findViewById(R.id.produto_nota_qtd_total);
			qtdValidade = view.findViewById(R.id.lista_itens_validade);
            numeroNota = view.findViewById(R.id.numero_nota);
            validade = view.findViewById(R.id.image_validade);
			cardView = view.findViewById(R.id.card_view_produtos_conferencia);
			cardViewQuantidades = view.findViewById(R.id.card_view_quantidades);
		}


	}

	@Override
	public int getItemCount() {
		return getItens().size();
	}


    /**
     * Entry point for callers outside this adapter. It does not set holderCalendario, so the visible count
     * is refreshed only if the row that last used the icon shows the same product.
     */
    public void abreCalendarioValidade(int idProConfCegaProdFuncao){
        idProConfCegaProd = idProConfCegaProdFuncao;
        abreCalendario();
    }


    /**
     * Opens a date picker that starts at today. Whenever this picker closes, whether by choosing a
     * date or by cancelling, focus goes back to the fragment's barcode field.
     */
    private void abreCalendario(){
        //date dialog
        Calendar cal = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(getContexto().getActivity(),
                dateListener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle("Informe a data de validade");
        // The minimum is the current instant, so today stays selectable and earlier days do not.
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ((NotaFragmento)getContexto()).focaCodigoBarras();
            }
        });
        dialog.show();


    }
    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picker's month is zero-based, as Calendar.set expects, so month 2 and day 5
            // format as 05/03 followed by the year.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, dayOfMonth);
            SimpleDateFormat datasimples = new SimpleDateFormat("dd/MM/yyyy");
            // A fresh picker opens before the save. After each chosen date another picker appears,
            // until the operator cancels.
            abreCalendario();
            // dataValidade must be set before salvaColeta runs, since salvaColeta reads it.
            dataValidade = datasimples.format(cal.getTime());
            salvaColeta();
        }
    };

    /**
     * Builds and inserts one ColetaValidade for idProConfCegaProd with dataValidade, then updates
     * the remembered row's count. Any exception from the lookups or the insert is logged and shown
     * in a dialog instead of propagating.
     */
    private void salvaColeta() {
        ColetaValidade coletaValidade = new ColetaValidade();
        LogUtil.logaGeral("Id busca lista coleta:" + idProConfCegaProd.toString(), Util.getVersaoApp(getContexto().getContext()));


        try {
            // The product code comes from the first reading of this product. With no readings,
            // get(0) throws and control goes to the catch block.
            String codigoPro = db.coletaDetalheDAO().getAll(idProConfCegaProd).get(0).getFkid();

            //PEGA DE QUALQUER LUGAR O CODIGO DO PRODUTO
            coletaValidade.setCodPro(codigoPro);
            coletaValidade.setStatus(0);
            coletaValidade.setDataValidade(dataValidade);
            // A code absent from the product table gets a fixed placeholder description.
            if(db.produtoDAO().buscaPorCodigo(codigoPro)!=null) {
                coletaValidade.setDescricaoProduto(db.produtoDAO().buscaPorCodigo(codigoPro).getDescricao());
            }else{
                coletaValidade.setDescricaoProduto("PRODUTO NO XML:");
            }
            // Follows the product row to its invoice, so the entry is labelled NF plus the invoice
            // number.
            coletaValidade.setDescricao("NF"+db.conferenciaNotasDAO().getConferenciaNotasID((db.conferenciaNotasProdutosDAO().getConferenciaNotasProdutosID(idProConfCegaProd)).getFkConfNotas()).getNumeroNota());
            coletaValidade.setCodigoFilial(SessaoLogidoc.getFilial(getContexto().getActivity()));
            coletaValidade.setFkProConfCegaProd(idProConfCegaProd);
            // The status 0 set earlier is overwritten here, so the stored row carries 1.
            coletaValidade.setStatus(1);
            // The row id returned by insert is narrowed to int and written back to the entity.
            coletaValidade.setId((int)db.coletaValidadeDAO().insert(coletaValidade));
            Integer qtdsValidade = db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(idProConfCegaProd).size();
            // Only the remembered row's label is refreshed, not the whole list, and only while it
            // still shows this product.
            int posicao = holderCalendario != null ? holderCalendario.getAdapterPosition() : RecyclerView.NO_POSITION;
            // The size check keeps the get in range if the list has shrunk since the holder was
            // bound.
            if(posicao != RecyclerView.NO_POSITION && posicao < getItens().size() && idProConfCegaProd.equals(getItens().get(posicao).getIdProConfCegaProd())) {
                holderCalendario.qtdValidade.setText("  Validades :" + qtdsValidade + " -   ");
            }
            Toast.makeText(getContexto().getActivity(), "Validade inserida para o produto:"+codigoPro, Toast.LENGTH_SHORT).show();


        } catch (Exception e) {
            // The same message is shown for every exception in the block, whatever its cause.
            String mensagem = "Erro na busca da lista de coleta !\n Provavelmente a coleta dos itens foi realizado com outro equipamento. \n Pode limpar as coletas para iniciar um novo processo.";
            LogUtil.logaGeral(mensagem + e.toString(), Util.getVersaoApp(getContexto().getContext()));
            AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getActivity());
            alerta.setMessage(mensagem);
            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alerta.show();


        }


    }

}
