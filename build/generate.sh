# Generates the sources the build needs: R classes (aapt2, against Debian's framework-res.apk) and
# the protobuf enums (protoc). Run by Maven in generate-sources from the project root.
set -e
T=target; F=$T/res-flat; rm -rf $F $T/aar-res; mkdir -p $F $T/generated-sources/r $T/generated-sources/proto $T/test-classes/com/android/tools
protoc --java_out=$T/generated-sources/proto -Isrc/main/proto src/main/proto/*.proto
L=""; P="com.dallalix.kdvmt.rtcsdk"
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar-res/$n; mkdir -p $d; (cd $d && unzip -q -o ../../../$a 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $F/$n.zip; L="$L -R $F/$n.zip"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o $F/app.zip; L="$L $F/app.zip"; fi
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml $L --auto-add-overlay --java $T/generated-sources/r --extra-packages $P -o $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.eastsoft.eszhts\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
