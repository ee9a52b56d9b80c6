import java.lang.reflect.Field;

/**
 * Looks ids up in a table class by reflection. The first argument names the class; each further
 * argument is a field name, for which the id is printed, or an int, for which the one field name
 * that holds it is printed.
 */
public class Lookup
{
    public static void main(String[] args) throws Exception
    {
        Class<?> table = Class.forName(args[0]);
        for (int i = 1; i < args.length; i++)
        {
            String arg = args[i];
            int id;
            try
            {
                id = Integer.parseInt(arg);
            }
            catch (NumberFormatException notAnInt)
            {
                try
                {
                    System.out.println(arg + " = " + table.getField(arg).getInt(null));
                }
                catch (NoSuchFieldException missing)
                {
                    System.out.println(arg + ": " + table.getName() + " has no such field");
                }
                continue;
            }
            String line = arg + ": no field of " + table.getName() + " holds it";
            for (Field field : table.getFields())
            {
                if (field.getInt(null) == id)
                {
                    line = arg + " = " + field.getName();
                }
            }
            System.out.println(line);
        }
    }
}
