#!/usr/bin/env python3
"""Unpacks the AARs and jars that maven-dependency-plugin copied to target/libs, puts their
classes into target/classes, links src/main/res with the libraries' res/ by Debian's aapt2
into target/app.ap_ and writes R for org.chromium.chrome, unnamed and each library package, and
the test_config.properties through which Robolectric reads the linked resources.

Usage: build/prepare.py TARGET_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(target, libs):
    """Unpacks each AAR once; returns {name: dir}."""
    out = {}
    for lib in libs:
        name = os.path.basename(lib)[:-4]
        d = os.path.join(target, 'aars', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(lib) as z:
                z.extractall(d + '.tmp')
            os.rename(d + '.tmp', d)
        out[name] = d
    return out


def extract_classes(target, jars):
    """Puts the libraries' classes into target/classes, which javac, surefire and the start all
    have on their class path (a jar made during the build can't be a Maven dependency)."""
    stamp = os.path.join(target, 'classes', '.android-libs')
    names = '\n'.join(sorted(jars))
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if not n.endswith('/') and not n.endswith('module-info.class') \
                        and not re.match(r'META-INF/([^/]+\.(SF|RSA|DSA)|MANIFEST\.MF)$', n):
                    z.extract(n, os.path.join(target, 'classes'))
    open(stamp, 'w').write(names)


def patch_res(src, dest):
    """Copies a library's res/ with the changes that Debian's aapt2 (Android 10) needs."""
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, text in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = text.strip()
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for fn in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, fn)
            if not fn.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, fn))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, folder, fn), 'w', encoding='utf-8').write(text)


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(target)
    libs = sorted(glob.glob(os.path.join(target, 'libs', '*')))
    aars = unpack(target, [l for l in libs if l.endswith('.aar')])
    jars = [l for l in libs if l.endswith('.jar')]
    for d in aars.values():
        jars += [j for j in [os.path.join(d, 'classes.jar')] if os.path.exists(j)]
        jars += sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
    extract_classes(target, jars)

    res_dirs, packages = [], []
    for name, d in sorted(aars.items()):
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            dest = os.path.join(target, 'res', name)
            if not os.path.exists(dest + '.zip'):
                patch_res(os.path.join(d, 'res'), dest)
            res_dirs.append(dest)

    gen = os.path.join(target, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'app.ap_')
    # aapt2, which Debian's aapt package holds too: aapt (1) wants attr as the first type, and the
    # code's numeric ids have ids first and attrs fifth.
    flat = []
    for d in res_dirs:
        out = d + '.zip'
        if not os.path.exists(out):
            subprocess.run(['aapt2', 'compile', '--dir', d, '-o', out], check=True)
        flat += ['-R', out]
    app = os.path.join(target, 'res', 'app.zip')
    subprocess.run(['aapt2', 'compile', '--dir', os.path.join(base, 'src', 'main', 'res'), '-o', app], check=True)
    subprocess.run(['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--java', gen,
                    '--auto-add-overlay', '--extra-packages', ':'.join(packages + ['unnamed'])]
                   + flat + ['-R', app], check=True)

    # androidx.core reads ColorStateListItem_android_lStar, which the patch above took away: it
    # gets the index of the compat lStar attr.
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        text = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                      r'\1\n\2public static \3int ColorStateListItem_android_lStar = \4;', text)
        open(r, 'w', encoding='utf-8').write(text)

    conf = os.path.join(target, 'generated-test-resources', 'robolectric', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=org.chromium.chrome\n'
                % (manifest, apk))


if __name__ == '__main__':
    main()
