package androidx.databinding;

/**
 * Mapeador que o DataBindingUtil cria pelo nome: junta o mapeador do aplicativo, que traz os dos
 * módulos de que ele depende.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.mellero.coletor.DataBinderMapperImpl());
  }
}
