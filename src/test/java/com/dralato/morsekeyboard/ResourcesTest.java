/*
 * Checks the generated R class and keyboard XML against the resources Robolectric loads. One test
 * walks every nested class of R by reflection and resolves each id; the other builds three
 * keyboards and compares their key labels, in order, with expected strings.
 */
package com.dralato.morsekeyboard;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.util.TypedValue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRNamesTheAppsResourceOfThatTypeAndName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Styleable fields are either int arrays of attribute ids or int indexes into
                // those arrays, so only array elements are checked, each as an attr.
                if (type == R.styleable.class) {
                    if (field.getType() == int[].class) {
                        for (int attr : (int[]) field.get(null)) {
                            assertEquals(field.getName(), "attr", resources.getResourceTypeName(attr));
                        }
                    }
                    continue;
                }
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, "com.dralato.morsekeyboard", resources.getResourcePackageName(id));
                // R field names turn dots in entry names into underscores, so the style Foo.Bar
                // appears as style/Foo_Bar; the same replacement makes them comparable.
                assertEquals(name, name, resources.getResourceTypeName(id) + "/"
                        + resources.getResourceEntryName(id).replace('.', '_'));
                // Layouts and xml files are parsed to the end; attr, id and style are checked only
                // by name; any other type must resolve its value, following references.
                switch (type.getSimpleName()) {
                    case "layout":
                    case "xml":
                        readToEnd(resources.getXml(id));
                        break;
                    case "attr":
                    case "id":
                    case "style":
                        break;
                    default:
                        resources.getValue(id, new TypedValue(), true);
                }
            }
        }
    }

    @Test
    public void keyboardsHoldTheKeysTheirNamesSay() {
        assertEquals("qwertyuiopasdfghjklzxcvbnm", labels(R.xml.qwerty));
        assertEquals("1234567890-/:;()$&@\".,?!'", labels(R.xml.symbols));
        assertEquals("~`|\\{}[]#%^*+=_<>", labels(R.xml.symbols_shift));
    }

    private String labels(int xml) {
        StringBuilder labels = new StringBuilder();
        for (Keyboard.Key key : new Keyboard(RuntimeEnvironment.getApplication(), xml).getKeys()) {
            // A key's first code must equal its label's first character, for example label "q"
            // with code 113.
            assertEquals(key.label.charAt(0), key.codes[0]);
            labels.append(key.label);
        }
        return labels.toString();
    }

    private static void readToEnd(XmlResourceParser parser) throws Exception {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
        }
        parser.close();
    }
}
