# Runs in Maven's generate-sources: unzips the AARs that Maven copied, puts their classes on the
# class paths (test-only ones on the test's), and links the app's resources over theirs with aapt:
# R sources into target/r, the resources into target/app.ap_ for Robolectric.
set -e
cd target
res= packages=
for aar in aar/*.aar test-aar/*.aar; do
  dir=${aar%.aar}
  rm -rf $dir && unzip -qo $aar -d $dir
  classes=classes && [ ${aar%%/*} = test-aar ] && classes=test-classes
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d $classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages ${packages#:} -J r -F app.ap_
