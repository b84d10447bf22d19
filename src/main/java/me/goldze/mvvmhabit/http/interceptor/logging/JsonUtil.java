/*
 * Pretty-prints a JSON string by walking it one character at a time and adding line breaks and tab
 * indentation around brackets and commas. formatJson does the walk and keeps the current depth,
 * and addIndentBlank writes that many tabs after each inserted newline.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

public class JsonUtil {
    //格式化json
    public static String formatJson(String json){
        // Null and empty input both give an empty string rather than an exception.
        if(json==null||"".equals(json)){
            return "";
        }

        StringBuilder sb = new StringBuilder();
        char last='\0';
        char current = '\0';
        // Example: {"a":[1,2]} becomes {, then "a":[ one tab deep, then 1, and 2 two tabs deep,
        // then ] one tab deep, then } at the start of its own line.
        for (int i = 0,indent=0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank( sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Depth drops before the tabs are written, so a closing bracket lines up with
                    // the line that opened it; if depth goes below zero, the tab loop simply
                    // writes nothing.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash stays on the same line with no new
                    // indentation.
                    if(last!='\\'){
                        sb.append('\n');
                        addIndentBlank( sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

}
