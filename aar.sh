# Puts each copied AAR's classes on the class path and links its resources with the app's.
set -e
cd target
mkdir -p classes gen
S=() P=
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  S+=(-S $d/res) P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen --extra-packages ${P#:}
rm -r gen/com/melvolin
