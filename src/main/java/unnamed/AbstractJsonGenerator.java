/*
 * Holds the configuration shared by JSON generator subclasses: the escape table, the highest
 * character left unescaped, whether field names go unquoted and the root value separator. Feature
 * flags are read once in the constructor, and the setters change these fields later and return
 * this for chaining. Subclasses call writeSeparator with an event code before writing a value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;

public abstract class AbstractJsonGenerator extends bb {
    public final hb ioContext;
    /**
     * 配置好的字符转义编码处理器。不一定会被用到。
     */
    public CharacterEscapes characterEscapes;
    /**
     * 字符编码表
     */
    public int[] escapeCodes = defaultEscapes;
    /**
     * 不需要转义编码的字符阈值，小于等于此值的字符将允许被生成到字符流中
     */
    public int highestNonEscapedChar;
    /**
     * 不允许字段名被引号包裹。
     */
    public boolean cannotQuoteFieldNames;
    /**
     * 准备用于写入根值之间的字符分隔符。（非值内部使用的分隔符）
     */
    public za rootValueSeparator = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
    public static final int[] defaultEscapes = fb.d();

    /**
     * Fields start from the feature flags. With ESCAPE_NON_ASCII set, highestNonEscapedChar
     * becomes 127; otherwise it keeps its default of 0. When QUOTE_FIELD_NAMES is off,
     * cannotQuoteFieldNames becomes true.
     */
    public AbstractJsonGenerator(hb ctxt, int features, xa codec) {
        super(features, codec);
        ioContext = ctxt;
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            highestNonEscapedChar = 127;
        }
        cannotQuoteFieldNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }
    /**
     * Final, so every subclass keeps this order: l receives the field name before P receives the
     * value.
     */
    @Override
    public final void Q(String fieldName, String value)
            throws IOException
    {
        l(fieldName);
        P(value);
    }

    /**
     * 抛出异常，应该写入字段名而不是写入值。
     *
     * @param actionDesc 描述性文本
     * @throws IOException
     */
    public void failExpectingFieldName(String actionDesc) throws IOException {
        // The message joins actionDesc with the text returned by i0.e() and is passed to a.
        a(String.format("Can not %s, expecting field name (context: %s)", actionDesc,
                i0.e()));
    }

    /**
     * 用于子类的辅助方法，生成合理的Json内容。
     * 本方法区分了两类子内容：第一个表示"未知"；第二个表示数组元素或对象属性值。
     * 它还处理好适当的分隔符和空格。
     *
     * @param actionDesc 即将写入的值的类型，不参与方法模拟逻辑，仅用于错误描述
     * @param evtValue   表示事件
     * @throws IOException
     */
    public void writeSeparator(String actionDesc, int evtValue) throws IOException {
        // Codes 1, 2 and 3 go to e0's array, object-field and root separators, and 5 reports the
        // missing field name. Code 0 calls beforeArrayValues if i0.c() holds, else
        // beforeObjectEntries if i0.d() holds, else nothing. Any other code, for example 4,
        // reaches default and calls c().
        switch (evtValue) {
            case 1: // 逗号之后
                e0.writeArrayValueSeparator(this);
                break;
            case 2: // 冒号之后
                e0.writeObjectFieldValueSeparator(this);
                break;
            case 3: // 根值之间
                e0.writeRootValueSeparator(this);
                break;
            case 5: // 期望字段名
                failExpectingFieldName(actionDesc);
                break;
            case 0: // 原样写入
                if (i0.c()) {
                    e0.beforeArrayValues(this);
                } else if (i0.d()) {
                    e0.beforeObjectEntries(this);
                }
                break;
            default:
                c();
        }
    }

    public JsonGenerator setCharacterEscapes(CharacterEscapes esc) {
        characterEscapes = esc;
        // A null argument also leaves characterEscapes null and restores the shared defaultEscapes
        // table.
        if (esc == null) {
            // 恢复默认选项
            escapeCodes = defaultEscapes;
        } else {
            escapeCodes = esc.getEscapeCodesForAscii();
        }
        return this;
    }

    public JsonGenerator setHighestNonEscapedChar(int charCode) {
        // Negative codes clamp to 0, so -5 is stored as 0.
        highestNonEscapedChar = (charCode < 0) ? 0 : charCode;
        return this;
    }

    public JsonGenerator setRootValueSeparator(za sep) {
        rootValueSeparator = sep;
        return this;
    }
}
