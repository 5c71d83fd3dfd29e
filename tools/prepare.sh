#!/bin/bash
# Build step, run by Maven from pom.xml with the JDK's home as $1. Unpacks the classes of each AAR in
# target/aars into target/classes; makes an R class for each AAR but recyclerview (whose R is
# src/main/java/androidx/recyclerview/R.java) from its R.txt and package, with app ids (0x7f......);
# builds the JNI library of the Mono runtime stand-in (stubs/mono/android/).
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p classes
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    mkdir -p "$d"
    (cd "$d" && "$1/bin/jar" xf "../../$a")
    (cd classes && "$1/bin/jar" xf "../$d/classes.jar")
done
# R.txt lines: "int TYPE NAME 0x0", "int[] styleable ARRAY { ... }", "int styleable ARRAY_ATTR INDEX".
# One id for each type and name; an array's 0x0 entries become the attrs that its indices name.
awk '
function add(t, line) {
    if (!(t in body)) order[++ntypes] = t
    body[t] = body[t] "        public static " line ";\n"
}
function endArray(  i, s) {
    if (arr == "") return
    for (i = 1; i <= nv; i++) s = s (i > 1 ? ", " : "") v[i]
    add("styleable", "int[] " arr " = {" s "}")
    arr = ""
}
function flush(  f, i) {
    endArray()
    if (pkg == "") return
    f = pkg; gsub(/\./, "/", f); f = "generated-sources/r/" f
    system("mkdir -p " f)
    f = f "/R.java"
    printf "package %s;\n\npublic final class R {\n", pkg > f
    for (i = 1; i <= ntypes; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]] > f
    print "}" > f
    close(f)
    split("", body); ntypes = 0
}
FNR == 1 {
    flush()
    m = FILENAME; sub(/R\.txt$/, "AndroidManifest.xml", m)
    while ((getline l < m) > 0) if (match(l, /package="[^"]*"/)) pkg = substr(l, RSTART + 9, RLENGTH - 10)
    close(m)
}
$1 == "int[]" {
    endArray(); arr = $3; nv = 0
    for (i = 5; i < NF; i++) { x = $i; sub(/,/, "", x); v[++nv] = x }
}
$1 == "int" && $2 == "styleable" {
    add("styleable", "int " $3 " = " $4)
    if (v[$4 + 1] == "0x0") v[$4 + 1] = "attr." substr($3, length(arr) + 2)
}
$1 == "int" && $2 != "styleable" {
    if (!($2 in typeId)) typeId[$2] = 129 + length(typeId)
    if (!(($2, $3) in id)) id[$2, $3] = sprintf("0x7f%02x%04x", typeId[$2], ++count[$2])
    add($2, "int " $3 " = " id[$2, $3])
}
END { flush() }
' $(ls aar/*/R.txt | grep -v /recyclerview-)
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o libmonoruntime.so ../stubs/mono/android/runtime.c
