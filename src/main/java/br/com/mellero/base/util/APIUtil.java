/*
 * Converts beans to and from org.json by reflection over CampoAPI-annotated fields, gathered by
 * getCamposAPI from the class and its superclasses. toJsonObject writes each sending field and
 * recurses through toJsonArray for child lists. fromJson builds one bean per array object with
 * beanFromJson, which recurses through fromJson for child lists, using the list's generic element
 * type, and turns simple values into the field type with converte. Reflection and JSON-writing
 * failures become IllegalStateException, while unreadable incoming values raise JSONException.
 */
package br.com.mellero.base.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Converte beans em JSON da API e vice-versa, pelos campos marcados com {@link CampoAPI}:
 * "nome" é a chave de um valor simples, "nomeLista" a chave do array de uma lista de beans filhos;
 * "recebe" e "envia" dizem em que sentido o campo trafega.
 */
public class APIUtil {

    private APIUtil() {
    }

    /**
     * Cria um bean da classe informada para cada objeto do array. Chaves ausentes mantêm o valor
     * inicial do campo; null no JSON limpa o campo (campos primitivos ficam como estão).
     */
    public static List<? extends AbstractBean> fromJson(Class classe, JSONArray array) throws JSONException {
        List<AbstractBean> lista = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object.
            lista.add(beanFromJson(classe, array.getJSONObject(i)));
        }
        return lista;
    }

    /**
     * Texto JSON do bean com os campos de envio.
     */
    public static String toJson(AbstractBean bean) {
        return toJsonObject(bean).toString();
    }

    /**
     * Objeto JSON do bean com os campos de envio; listas de beans filhos viram arrays.
     */
    public static JSONObject toJsonObject(AbstractBean bean) {
        JSONObject json = new JSONObject();
        try {
            // The fields come from getCamposAPI, with subclass fields first and then each
            // superclass.
            for (Field campo : getCamposAPI(bean.getClass())) {
                CampoAPI anotacao = campo.getAnnotation(CampoAPI.class);
                if (!anotacao.envia()) {
                    continue;
                }
                Object valor = campo.get(bean);
                // nomeLista wins over nome, and a field with neither is skipped. A null list still
                // writes the key, as JSON null.
                if (!anotacao.nomeLista().isEmpty()) {
                    json.put(anotacao.nomeLista(), valor == null ? JSONObject.NULL : toJsonArray((List<?>) valor));
                } else if (!anotacao.nome().isEmpty()) {
                    json.put(anotacao.nome(), valorEnvio(valor, anotacao.formato()));
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            // Wrapping the checked exceptions means callers of toJson need no try block.
            throw new IllegalStateException("Falha ao gerar o JSON de " + bean.getClass().getSimpleName() + ": " + e.getMessage(), e);
        }
        return json;
    }

    private static JSONArray toJsonArray(List<?> lista) {
        JSONArray array = new JSONArray();
        for (Object item : lista) {
            // Each item must be a non-null AbstractBean, or the cast or getClass fails.
            array.put(toJsonObject((AbstractBean) item));
        }
        return array;
    }

    private static Object valorEnvio(Object valor, Class<?> formato) {
        if (valor == null) {
            // A null field is sent as explicit JSON null, so the key is always present.
            return JSONObject.NULL;
        }
        // A String format sends text, so a value of 12.5 goes out as "12.5".
        if (formato == String.class) {
            return String.valueOf(valor);
        }
        return valor;
    }

    private static AbstractBean beanFromJson(Class<?> classe, JSONObject json) throws JSONException {
        AbstractBean bean;
        try {
            // The bean class needs a callable no-argument constructor; otherwise the error is
            // wrapped below.
            bean = (AbstractBean) classe.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Não foi possível criar " + classe.getSimpleName() + ": " + e.getMessage(), e);
        }

        try {
            for (Field campo : getCamposAPI(classe)) {
                CampoAPI anotacao = campo.getAnnotation(CampoAPI.class);
                if (!anotacao.recebe()) {
                    continue;
                }
                if (!anotacao.nomeLista().isEmpty()) {
                    // optJSONArray gives null when the key is missing or is not an array, and the
                    // list field then keeps its initial value.
                    JSONArray filhos = json.optJSONArray(anotacao.nomeLista());
                    if (filhos != null) {
                        campo.set(bean, fromJson(getTipoElemento(campo), filhos));
                    }
                } else if (!anotacao.nome().isEmpty() && json.has(anotacao.nome())) {
                    Object valor = converte(json.get(anotacao.nome()), campo.getType(), anotacao.nome());
                    // A primitive field cannot take null, so a null result (JSON null or blank
                    // text) leaves it as it was.
                    if (valor != null || !campo.getType().isPrimitive()) {
                        campo.set(bean, valor);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Falha ao preencher " + classe.getSimpleName() + ": " + e.getMessage(), e);
        }
        return bean;
    }

    /**
     * Converte o valor do JSON para o tipo do campo. Números podem chegar como texto e vice-versa.
     */
    private static Object converte(Object valor, Class<?> tipo, String nome) throws JSONException {
        if (valor == null || valor == JSONObject.NULL) {
            return null;
        }
        if (tipo == String.class) {
            return valor instanceof String ? valor : String.valueOf(valor);
        }
        // Blank text in a non-string field counts as no value: "" for an Integer field gives null.
        if (valor instanceof String && ((String) valor).trim().isEmpty()) {
            return null;
        }
        try {
            if (tipo == Integer.class || tipo == int.class) {
                // intValue truncates, so "12.9" becomes 12; a boolean true becomes 1 through
                // getNumero.
                return getNumero(valor).intValue();
            }
            if (tipo == Long.class || tipo == long.class) {
                return getNumero(valor).longValue();
            }
            if (tipo == Double.class || tipo == double.class) {
                return getNumero(valor).doubleValue();
            }
        } catch (NumberFormatException e) {
            // Non-numeric text, such as "abc" or "1,5", makes BigDecimal throw; this is reported
            // as a JSONException naming the key.
            throw new JSONException("Valor inválido em " + nome + ": " + valor);
        }
        if (tipo == Boolean.class || tipo == boolean.class) {
            if (valor instanceof Boolean) {
                return valor;
            }
            if (valor instanceof Number) {
                // Any nonzero integer part is true: 2 gives true, but 0.5 truncates to 0 and gives
                // false.
                return ((Number) valor).intValue() != 0;
            }
            String texto = valor.toString().trim();
            // Any other text is false, for example "yes".
            return texto.equalsIgnoreCase("true") || texto.equals("1");
        }
        // Any other field type, such as Date, is rejected.
        throw new JSONException("Tipo não suportado em " + nome + ": " + tipo.getSimpleName());
    }

    private static Number getNumero(Object valor) {
        if (valor instanceof Number) {
            return (Number) valor;
        }
        if (valor instanceof Boolean) {
            return ((Boolean) valor) ? 1 : 0;
        }
        return new BigDecimal(valor.toString().trim());
    }

    private static Class<?> getTipoElemento(Field campo) {
        Type tipo = campo.getGenericType();
        if (tipo instanceof ParameterizedType) {
            // The first type argument gives the item class, as in List<Item>; a wildcard or type
            // variable is not a Class and fails below.
            Type argumento = ((ParameterizedType) tipo).getActualTypeArguments()[0];
            if (argumento instanceof Class) {
                return (Class<?>) argumento;
            }
        }
        throw new IllegalStateException("A lista " + campo.getName() + " não informa o tipo dos itens");
    }

    /**
     * Campos anotados da classe e das superclasses.
     */
    private static List<Field> getCamposAPI(Class<?> classe) {
        List<Field> campos = new ArrayList<>();
        for (Class<?> atual = classe; atual != null && atual != Object.class; atual = atual.getSuperclass()) {
            for (Field campo : atual.getDeclaredFields()) {
                if (campo.isAnnotationPresent(CampoAPI.class)) {
                    // Made accessible so that private fields can be read and written.
                    campo.setAccessible(true);
                    campos.add(campo);
                }
            }
        }
        return campos;
    }
}
