package a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IdTablesTest
{
    /**
     * Reads every public static final int field of the table and checks the layout that its
     * comments state: no value shared, all inside [low, high], every number of [runLow, runHigh]
     * held, and no number of the gaps (pairs of first and last) held.
     */
    private static void checkLayout(Class<?> table, int low, int high, int runLow, int runHigh, int... gaps) throws Exception
    {
        Map<Integer, String> names = new HashMap<>();
        for (Field field : table.getFields())
        {
            int modifiers = field.getModifiers();
            if (field.getType() != int.class || !Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers))
            {
                continue;
            }
            int id = field.getInt(null);
            String other = names.put(id, field.getName());
            assertNull(field.getName() + " shares " + id + " with " + other, other);
            assertTrue(field.getName() + " = " + id + " lies outside the range", id >= low && id <= high);
        }
        for (int id = runLow; id <= runHigh; id++)
        {
            assertTrue(id + " of the run is held by no field", names.containsKey(id));
        }
        for (int i = 0; i < gaps.length; i += 2)
        {
            for (int id = gaps[i]; id <= gaps[i + 1]; id++)
            {
                assertNull(id + " lies in a gap", names.get(id));
            }
        }
    }

    @Test
    public void tablesKeepTheirStatedLayout() throws Exception
    {
        checkLayout(e.class, 2131099649, 2131099776, 2131099649, 2131099734,
                2131099739, 2131099741, 2131099746, 2131099752, 2131099765, 2131099774);
        checkLayout(g.class, 2131361792, 2131361847, 2131361792, 2131361819, 2131361820, 2131361827);
    }

    /** Case labels must be compile-time constants, so this stops compiling if one becomes a blank final. */
    private static String name(int id)
    {
        switch (id)
        {
            case e.abc_action_bar_item_background_material:
                return "abc_action_bar_item_background_material";
            case e.abc_vector_test:
                return "abc_vector_test";
            case e.tooltip_frame_light:
                return "tooltip_frame_light";
            case g.abc_action_bar_up_container:
                return "abc_action_bar_up_container";
            case g.custom_dialog:
                return "custom_dialog";
            default:
                return null;
        }
    }

    @Test
    public void switchMapsConstantsBackToNames()
    {
        assertEquals("abc_action_bar_item_background_material", name(2131099650));
        assertEquals("abc_vector_test", name(2131099734));
        assertEquals("tooltip_frame_light", name(2131099776));
        assertEquals("abc_action_bar_up_container", name(2131361793));
        assertEquals("custom_dialog", name(2131361828));
        assertNull(name(2131099740));
    }
}
