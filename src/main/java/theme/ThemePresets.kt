/*
 * Holds shared look presets: fixed label themes, paddings, and list, tab-bar and quantity-picker
 * themes, plus two builders that turn optional colour and border inputs into a bordered label or a
 * text-field theme. The val presets are built once, top to bottom, when the object is first
 * touched, so a preset made from another one has to stay below it. Each val hands the same
 * instance to every caller, while defaultGreyLabel and the two builders create a new object on
 * each call. A variation of a preset is made with copy, as quantityPicker does with sectionLabel.
 */
package theme

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.base.TabStyle
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.plp.ProductCellQuantityPicker

/**
 * The internal modifier keeps these presets inside their own module.
 */
internal object ThemePresets {

    /**
     * Being a function rather than a val, each call returns its own LabelTheme: grey 14-size
     * regular text aligned to the start, with every other field at the constructor defaults.
     */
    fun defaultGreyLabel(): LabelTheme = LabelTheme(
        textAlignment = LabelAlignment.Start,
        textStyle = TextStyle("regular", 14, "#999999", false)
    )

    private val termsLabel = LabelTheme(
        "By logging in you agree to\nExamplia\u2019s terms and conditions.",
        LabelAlignment.Center,
        TextStyle("regular", 11, "#717171", true, null, 1.0f, null, null),
        Padding(16, 0, 16, 0),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    /**
     * Centred 24-size title with no text of its own; startTitleLabel below differs only in its
     * start alignment.
     */
    val titleLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 24, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    private val startTitleLabel = LabelTheme(
        null,
        LabelAlignment.Start,
        TextStyle("regular", 24, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    /**
     * Passes seven arguments, so the last LabelTheme parameter keeps its default instead of the
     * explicit null most presets pass.
     */
    val lightLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("light", 14, "#808080", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF"
    )

    val largeLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 18, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    /**
     * The only preset whose text style sets "strikethrough"; grey 11-size text with Padding(bottom
     * = 4) as its only spacing.
     */
    val captionLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 11, "#B9B9B9", false, "strikethrough", 1.0f, null, null),
        Padding(bottom = 4),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    val smallLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 12, "#000000", false, null, 1.0f, null, null),
        Padding(10, 8, 0, 8),
        BorderStyle.empty,
        "#00FFFFFF"
    )

    private val greyCaptionLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 12, "#808080", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    val indentedLabel = LabelTheme(
        null,
        LabelAlignment.Start,
        TextStyle("regular", 16, "#000000", false, null, 1.0f, null, null),
        Padding(24, 0, 0, 0),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    /**
     * Uses text size 0 with colour "#00000000" on a "#FFFFFF" background, where most presets use
     * "#00FFFFFF".
     */
    val placeholderLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 0, "#00000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#FFFFFF",
        null
    )

    val boldLabel = LabelTheme(
        null,
        LabelAlignment.Start,
        TextStyle("bold", 18, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    val whiteBoldLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("bold", 18, "#FFFFFF", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    /**
     * Fixed counterpart of buildBorderedLabel: 18-size black text inside a black border of width 1
     * and radius 1 on "#FFFFFF".
     */
    val borderedLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 18, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle(
            width = 1,
            color = "#000000",
            cornerRadius = 1
        ),
        "#FFFFFF",
        null
    )

    /**
     * Callers must pass a non-null width and radius, because the !! operators throw
     * NullPointerException on null even though the types allow it. A null borderColor or
     * backgroundColor falls back to "#000000". Example: buildBorderedLabel("#FFFFFF", null, 8, 2,
     * null) gives centred 16-size text in "#FFFFFF", margin Padding(14, 0, 14, 0), a black border
     * 2 wide with radius 8, and a "#000000" background.
     */
    fun buildBorderedLabel(
        defaultTitleColor: String,
        borderColor: String?,
        radius: Int?,
        width: Int?,
        backgroundColor: String?
    ) = LabelTheme(
        textAlignment = LabelAlignment.Center,
        textStyle = TextStyle("regular", 16, defaultTitleColor, false),
        margin = Padding(14, 0, 14, 0),
        borderStyle = BorderStyle(
            width = width!!,
            color = borderColor ?: "#000000",
            cornerRadius = radius!!
        ),
        backgroundColor = backgroundColor ?: "#000000"
    )

    /**
     * White 14-size text on "#FF0000", the same red buildTextFieldTheme uses for text-field
     * errors.
     */
    val errorLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 14, "#FFFFFF", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#FF0000",
        null
    )

    val buttonLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 16, "#000000", false, null, 1.0f, null, null),
        Padding(
            top = 12,
            bottom = 12
        ),
        BorderStyle.empty,
        "#00FFFFFF",
        null
    )

    val blackLabel = LabelTheme(
        null,
        LabelAlignment.Center,
        TextStyle("regular", 14, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#FFFFFF",
        null
    )

    /**
     * All three quantityPicker labels are copies of this preset, so any change here reaches them
     * as well.
     */
    val sectionLabel = LabelTheme(
        null,
        LabelAlignment.Start,
        TextStyle("regular", 14, "#000000", false, null, 1.0f, null, null),
        Padding.empty,
        BorderStyle.empty,
        "#FFFFFF",
        null
    )

    val sectionPadding = Padding(
        8,
        24,
        8,
        24
    )

    val headerPadding = Padding(
        16,
        16,
        8,
        16
    )

    /**
     * The cell label's text style passes 0.0f as its seventh argument, where the other full-length
     * text styles here pass null.
     */
    val listTheme = ListTheme(
        null,
        ListCellTheme(
            label = LabelTheme(
                null,
                LabelAlignment.Center,
                TextStyle("regular", 12, "#000000", false, null, 1.0f, 0.0f, null),
                Padding.empty,
                BorderStyle.empty,
                "#FFFFFF"
            )
        ),
        backgroundColor = "#00FFFFFF"
    )

    /**
     * Returns the given theme with only its enabled padding replaced, or a newly built theme when
     * theme is null. The colour and border inputs reach the result only through the built theme:
     * it is used whole when theme is null, or as the enabled state when theme.enabled is null.
     * Otherwise those inputs are ignored.
     */
    fun buildTextFieldTheme(
        theme: TextFieldTheme?,
        textColor: String?,
        borderColor: String?,
        width: Int?,
        radius: Int?,
    ) : TextFieldTheme {

        // Null inputs fall back to radius 1, colour "#000000" and width 0, so all-null inputs give
        // a black border of width 0 with radius 1.
        val border = BorderStyle(
            cornerRadius = radius ?: 1,
            color = borderColor ?: "#000000",
            width = width ?: 0
        )
        // Shared by the enabled state and the outer theme, so both show errors in the same 12-size
        // red text.
        val errorTextStyle = TextStyle("regular", 12, "#FF0000", false)

        // TextFieldTheme nests itself: the outer object and its enabled state get the same border
        // and error settings, and only the enabled state gets a background, a text style and
        // Padding(12, 10, 12, 10).
        val textFieldTheme = TextFieldTheme(
            enabled = TextFieldTheme(
                backgroundColor = "#FFFFFF",
                textStyle = TextStyle("regular", 14, textColor, false),
                padding = Padding(12, 10, 12, 10),
                borderStyle = border,
                errorColor = "#FF0000",
                errorTextStyle = errorTextStyle
            ),
            borderStyle = border,
            errorColor = "#FF0000",
            errorTextStyle = errorTextStyle
        )

        // Keep the given theme, only widening the horizontal padding of its enabled state
        return theme?.copy(
            enabled = theme.enabled?.copy(
                padding = Padding(14, 10, 14, 10)
            ) ?: textFieldTheme.enabled
        ) ?: textFieldTheme
    }

    /**
     * Reads sectionLabel while the object initialises, so it must stay declared after
     * sectionLabel, or it would copy a property that is not set yet and fail. Each of the three
     * labels keeps sectionLabel's other fields and changes only its margin, to top 4 and bottom 4.
     */
    val quantityPicker = ProductCellQuantityPicker(
        Padding(0, 4, 4, 4),
        BorderStyle.empty,
        null,
        sectionLabel.copy(
            margin = Padding(
                top = 4,
                bottom = 4,
            )
        ),
        sectionLabel.copy(
            margin = Padding(
                top = 4,
                bottom = 4,
            )
        ),
        sectionLabel.copy(
            margin = Padding(
                top = 4,
                bottom = 4,
            )
        )
    )

    /**
     * The two tab styles are identical except for indicatorColor. A change to the label or indicator
     * height has to be made in both.
     */
    val tabBarTheme = TabBarTheme(
        selectedTabStyle = TabStyle(
            indicatorColor = "#000000",
            indicatorHeight = 2,
            label = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = TextStyle("regular", 14, "#000000"),
                margin = Padding(15, 0, 15, 0)
            )
        ),
        tabStyle = TabStyle(
            indicatorColor = "#FFFFFF",
            indicatorHeight = 2,
            label = LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = TextStyle("regular", 14, "#000000"),
                margin = Padding(15, 0, 15, 0)
            )
        )
    )
}
